package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/** Stand-in for the framework's ControlPanel, written for this program: a JPanel with a layout and an empty border. */
public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel(new BorderLayout());

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "layout": panel.setLayout(layout(value, panel)); break;
			case "border":
				int[] edge = ints(value);
				panel.setBorder(BorderFactory.createEmptyBorder(edge[0], edge[1], edge[2], edge[3]));
				break;
			default: super.set(property, value);
		}
	}
}
