package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/** Stand-in for the framework's ControlSlider, written for this program: a JSliderDouble bound to a variable, with ticks it can snap to. */
public class ControlSlider extends ControlElement {
	private final JSliderDouble slider = new JSliderDouble();
	private int ticks;
	private boolean closest;

	public ControlSlider() {
		slider.addChangeListener(event -> {
			if (slider.getValue() != slider.positionOf(slider.getDoubleValue())) changed(slider.getKnobValue());
		});
	}

	@Override
	public Object getObject() { return slider; }

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "variable": slider.setDoubleValue(number(value)); break;
			case "minimum": slider.setDoubleRange(number(value), slider.getDoubleMaximum()); break;
			case "maximum": slider.setDoubleRange(slider.getDoubleMinimum(), number(value)); break;
			case "format": slider.setFormat(value.toString()); break;
			case "orientation": slider.setOrientation(swingConstant(value)); break;
			case "ticks": ticks = (int) number(value); setTicks(); break;
			case "closest": closest = bool(value); setTicks(); break;
			default: super.set(property, value);
		}
	}

	/** With "closest" the knob stops only at the ticks, from the minimum to the maximum. */
	private void setTicks() {
		int positions = closest && ticks > 1 ? ticks - 1 : 1000;
		slider.setMaximum(positions);
		slider.setMajorTickSpacing(ticks > 1 ? positions / (ticks - 1) : 0);
		slider.setPaintTicks(ticks > 1);
		slider.setSnapToTicks(closest);
		slider.setDoubleValue(slider.getDoubleValue());
	}
}
