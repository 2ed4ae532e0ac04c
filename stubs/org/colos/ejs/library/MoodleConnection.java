package org.colos.ejs.library;

/** Stand-in for the framework's link to a Moodle server, written for this program: it only keeps the applet and simulation it was made for. */
public class MoodleConnection {
	private final LauncherApplet applet;
	private final Simulation simulation;

	public MoodleConnection(LauncherApplet applet, Simulation simulation) {
		this.applet = applet;
		this.simulation = simulation;
	}
}
