package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/** Stand-in for the framework's Simulation, written for this program: the run loop that steps the model and updates its view on the Swing thread. */
public abstract class Simulation {
	private static String pathToLibrary;
	public VideoUtil videoUtil;
	public MoodleConnection moodle;
	private Model model;
	private View view;
	private final Timer timer = new Timer(1000 / 24, e -> step());
	private int stepsPerDisplay = 1;
	private boolean autoplay, ended, underEjs;
	private URL codebase;
	private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");

	public static void setPathToLibrary(String path) { pathToLibrary = path; }

	/** The plain texts of the error dialog. */
	public static String getEjsString(String key) {
		switch (key) {
			case "ODEError.Continue": return "The ODE solver failed. Ignore further errors (Yes), go on (No) or pause (Cancel)?";
			case "Error": return "Error";
			default: return key;
		}
	}

	public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

	public void setCodebase(URL codebase) { this.codebase = codebase; }

	public void setModel(Model model) {
		this.model = model;
		initMoodle();
	}

	public Model getModel() { return model; }

	public void setView(View view) { this.view = view; }

	public void setFPS(int fps) { timer.setDelay(1000 / fps); }

	public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

	public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

	public void play() { if (!ended) timer.start(); }

	public void pause() { timer.stop(); }

	public boolean isPlaying() { return timer.isRunning(); }

	public boolean isPaused() { return !timer.isRunning(); }

	/** Stops the run loop for good. */
	public void setEnded() {
		ended = true;
		pause();
	}

	public void reset() {
		pause();
		model._resetModel();
		view.reset();
		model._initializeModel();
		update();
		if (autoplay) play();
	}

	/** Shows at once a change made from the window while the simulation is paused. */
	public void updateAfterModelAction() { if (!isPlaying()) update(); }

	private void update() {
		model._updateModel();
		view.update();
	}

	private void step() {
		for (int i = 0; i < stepsPerDisplay && isPlaying(); i++) {
			model._stepModel();
			model._updateModel();
		}
		view.update();
		model._readFromViewAfterUpdate();
	}

	/** The stand-in has no description panel to rebuild. */
	public void recreateDescriptionPanel() { }

	/** The stand-in takes no further arguments. */
	public void processArguments(String[] args) { }

	public void setLocaleItem(LocaleItem item, boolean flag) {
		if (item != null) localeItem = item;
		setViewLocale();
	}

	public LocaleItem getLocaleItem() { return localeItem; }

	/** Subclasses set their view's texts for the locale. */
	protected void setViewLocale() { }

	public LauncherApplet initMoodle() { return model._getApplet(); }

	public List<String> getWindowsList() { return new ArrayList<String>(); }

	public String getMainWindow() { return null; }
}
