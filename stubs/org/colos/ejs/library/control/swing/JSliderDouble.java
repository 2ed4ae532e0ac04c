package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

/** Stand-in for the framework's JSliderDouble, written for this program: a JSlider holding a double between a minimum and a maximum, shown in its border. */
public class JSliderDouble extends JSlider {
	private final TitledBorder title = new TitledBorder("");
	private double minimum = 0, maximum = 1, value;
	private String format = "0.00";

	public JSliderDouble() {
		setBorder(title);
		setMaximum(1000);
	}

	public double getDoubleValue() { return value; }

	/** Holds the value and moves the knob to it. */
	public void setDoubleValue(double value) {
		this.value = value;
		setValue(positionOf(value));
		title.setTitle(ControlElement.format(format, value));
		repaint();
	}

	/** The knob's position for a value. */
	public int positionOf(double value) { return (int) Math.round((value - minimum) / (maximum - minimum) * getMaximum()); }

	/** The value at the knob's position. */
	public double getKnobValue() { return minimum + (maximum - minimum) * getValue() / getMaximum(); }

	public void setDoubleRange(double minimum, double maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
		setDoubleValue(value);
	}

	public double getDoubleMinimum() { return minimum; }

	public double getDoubleMaximum() { return maximum; }

	public void setFormat(String format) {
		this.format = format;
		setDoubleValue(value);
	}
}
