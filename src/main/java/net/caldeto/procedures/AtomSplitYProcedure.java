/*
 * Provides an execute method that takes no arguments and has no effect.
 */
package net.caldeto.procedures;

public class AtomSplitYProcedure {
	public static void execute() {
	}
}
