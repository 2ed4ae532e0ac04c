package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** Stand-in for the framework's ControlButton, written for this program: a JButton that runs its action, then its second action. */
public class ControlButton extends ControlElement {
	private final JButton button = new JButton();
	private String action;

	public ControlButton() {
		button.addActionListener(event -> {
			control.invokeAction(action);
			control.invokeAction(secondAction);
		});
	}

	@Override
	public Object getObject() { return button; }

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "text": button.setText(value.toString()); break;
			case "action": action = value.toString(); break;
			default: super.set(property, value);
		}
	}
}
