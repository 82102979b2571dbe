/*
 * Provides an execute method that takes no arguments and has no effect.
 */
package net.caldeto.procedures;

public class FinalPowerProcedure {
	public static void execute() {
	}
}
