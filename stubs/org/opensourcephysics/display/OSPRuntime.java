package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Stand-in for the framework's OSPRuntime, written for this program: the look and feel and the launcher mode. */
public class OSPRuntime {
	private static boolean launcherMode;

	/** A Swing look and feel by its name (Nimbus, Metal…) or class name; decorated windows or the system's. */
	public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
		String className = lookAndFeel;
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			if (info.getName().equalsIgnoreCase(lookAndFeel)) className = info.getClassName();
		}
		try { UIManager.setLookAndFeel(className); }
		catch (Exception exc) { System.err.println("No look and feel " + lookAndFeel + ": " + exc); }
		JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
		JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
	}

	public static void setLauncherMode(boolean mode) { launcherMode = mode; }

	public static boolean isLauncherMode() { return launcherMode; }
}
