/*
 * Provides an execute method with no parameters and an empty body.
 */
package net.caldeto.procedures;

public class EnergyProcedure {
	public static void execute() {
	}
}
