package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/** Stand-in for the framework's ControlNumberField, written for this program: a JTextField showing a variable in its format. */
public class ControlNumberField extends ControlElement {
	private final JTextField field = new JTextField();
	private String format = "0.00";
	private double value;

	@Override
	public Object getObject() { return field; }

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "variable": this.value = number(value); break;
			case "format": format = value.toString(); break;
			case "editable": field.setEditable(bool(value)); return;
			default: super.set(property, value); return;
		}
		field.setText(format(format, this.value));
	}
}
