package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/** Stand-in for the framework's ControlCheckBox, written for this program: a JCheckBox bound to a boolean variable. */
public class ControlCheckBox extends ControlElement {
	private final JCheckBox checkBox = new JCheckBox();

	public ControlCheckBox() {
		checkBox.addActionListener(event -> changed(checkBox.isSelected()));
	}

	@Override
	public Object getObject() { return checkBox; }

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "variable":
			case "selected": checkBox.setSelected(bool(value)); break;
			case "text": checkBox.setText(value.toString()); break;
			case "alignment": checkBox.setHorizontalAlignment(swingConstant(value)); break;
			default: super.set(property, value);
		}
	}
}
