package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.JPanel;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;

/** Stand-in for the framework's LauncherApplet, written for this program: the panel a web page hosts, holding the page's parameters. */
public class LauncherApplet extends JPanel {
	private final Map<String, String> parameters;

	public LauncherApplet(Map<String, String> parameters) {
		super(new BorderLayout());
		this.parameters = parameters;
	}

	public String getParameter(String name) { return parameters.get(name); }

	/** Moves the named window's content into this panel; that window then never shows by itself. */
	public void captureWindow(Model model, String windowName) {
		ControlWindow window = (ControlWindow) ((EjsControl) model._getView()).getElement(windowName);
		add(window.embed(), BorderLayout.CENTER);
		revalidate();
	}
}
