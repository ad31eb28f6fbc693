// Stand-in for the Varo plugin's main class, which is not to be had here: plain values of its own.
package de.cuuky.varo;

public class Main {
	public static String getPrefix() {
		return "§7[§bVaro§7] ";
	}

	public static String getColorCode() {
		return "§b";
	}
}
