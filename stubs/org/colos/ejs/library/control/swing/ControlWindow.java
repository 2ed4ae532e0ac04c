package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;

/** Stand-in for the framework's ControlWindow, written for this program: a window that shows when its "visible" is true, unless windows are kept hidden or its content is embedded elsewhere. */
public abstract class ControlWindow extends ControlElement {
	private static boolean keepHidden;
	private static final List<ControlWindow> waiting = new ArrayList<ControlWindow>();
	private boolean visible, embedded;

	/** While true no window shows; set false, the windows whose "visible" is true show. */
	public static void setKeepHidden(boolean hidden) {
		keepHidden = hidden;
		if (hidden) return;
		for (ControlWindow window : waiting) window.show();
		waiting.clear();
	}

	/** The window never shows by itself: its content is taken into another container. */
	public JComponent embed() {
		embedded = true;
		show();
		return (JComponent) container();
	}

	private void show() {
		Window window = (Window) getObject();
		if (!visible || embedded) window.setVisible(false);
		else if (keepHidden) waiting.add(this);
		else window.setVisible(true);
	}

	@Override
	protected Container container() { return ((RootPaneContainer) getObject()).getContentPane(); }

	@Override
	public Component getComponent() { return container(); }

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "visible": visible = bool(value); show(); break;
			case "size": ((Window) getObject()).setSize(dimension(value)); break;
			default: super.set(property, value);
		}
	}
}
