/*
 * Holds an execute method that takes no arguments and does nothing.
 */
package net.caldeto.procedures;

public class CompleteRealmProcedure {
	public static void execute() {
	}
}
