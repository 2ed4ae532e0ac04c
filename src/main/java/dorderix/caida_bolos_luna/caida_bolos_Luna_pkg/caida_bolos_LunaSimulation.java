/*
 * Builds and configures the runtime of a simulation whose view shows three particles with force
 * arrows, mass sliders and weight readouts. The constructor links model, simulation and view to
 * one another, sets the frame rate and steps per display, resets, and applies a locale.
 * setViewLocale pushes Spanish titles, number formats and sizes onto view elements found by name.
 * initMoodle adds a Moodle connection only when the launching applet supplies every required
 * parameter.
 */
package dorderix.caida_bolos_luna.caida_bolos_Luna_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.utils.LocaleItem;

class caida_bolos_LunaSimulation extends org.colos.ejs.library.Simulation {
	private caida_bolos_LunaView mMainView;

	public caida_bolos_LunaSimulation(caida_bolos_Luna _model, String _viewName, java.awt.Frame _frame, java.net.URL _codebase, boolean _isStandAlone) {
		videoUtil = new org.colos.ejs.library.utils.VideoUtil();
		// Try to set under EJS
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } 
		catch (Exception exc) { setUnderEjs(false); }
		// Finish the constructor
		setCodebase(_codebase);
		setModel(_model);
		// The model gets its back-reference before the view is built, and the view constructor
		// also receives this simulation.
		_model._simulation = this;
		_model._view = new caida_bolos_LunaView(this, _viewName, _frame);
		// Kept so that setViewLocale can reach the view's elements by name.
		mMainView = _model._view;
		setView(_model._view);
		if (_model._isApplet()) { _model._getApplet().captureWindow(_model, "frame"); }
		// Display refresh is fixed at 24 frames per second, while steps per display comes from the
		// model's own preference.
		setFPS(24);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches leave autoplay off and call reset; only the order of the two calls differs
		// between stand-alone and embedded runs.
		if (_isStandAlone) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
	
		recreateDescriptionPanel();
		// A "locale" parameter on the applet takes precedence; otherwise the simulation's current
		// locale item is applied again.
		if ((_model._getApplet() != null) && (_model._getApplet().getParameter("locale") != null))
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		else setLocaleItem(getLocaleItem(), false);
	}

	/**
	 * Lists "frame" as the only window, the same name returned by getMainWindow and captured for
	 * applets in the constructor.
	 */
	public java.util.List<String> getWindowsList () {
		java.util.List<String> list = new java.util.ArrayList<String> ();
		list.add("frame");
		return list;
	}

	public String getMainWindow()  { return "frame"; }

	protected void setViewLocale() {
		// Set locale for view elements for locale "es"
		mMainView.getConfigurableElement("frame").setProperty("title", "Caída en la Luna-fisicaconceptual.net" )
			.setProperty("size", "320,522" );
		mMainView.getConfigurableElement("drawingPanel").setProperty("size", "155,520" );
		// Elements with no locale-dependent properties are only looked up, and nothing is set on
		// them.
		mMainView.getConfigurableElement("particle1" ); 
		mMainView.getConfigurableElement("fuerza1" ); 
		mMainView.getConfigurableElement("particle2" ); 
		mMainView.getConfigurableElement("fuerza2" ); 
		mMainView.getConfigurableElement("particle3" ); 
		mMainView.getConfigurableElement("fuerza3" ); 
		mMainView.getConfigurableElement("panel").setProperty("size", "155,520" );
		mMainView.getConfigurableElement("panel_controles").setProperty("size", "150,315" );
		mMainView.getConfigurableElement("slider_masa1" )
			.setProperty("format", "masa= 0.00 kg")
			.setProperty("size", "150,50" );
		mMainView.getConfigurableElement("peso1" )
			.setProperty("format", " Peso= 0.0000 N")
			.setProperty("size", "150,30" );
		mMainView.getConfigurableElement("slider_masa2" )
			.setProperty("format", "masa= 0.00 Kg")
			.setProperty("size", "150,50" );
		mMainView.getConfigurableElement("peso2" )
			.setProperty("format", " Peso= 0.0000 N")
			.setProperty("size", "150,30" );
		mMainView.getConfigurableElement("slider_masa3" )
			.setProperty("format", "masa= 0.00 Kg")
			.setProperty("size", "150,50" );
		mMainView.getConfigurableElement("peso3" )
			.setProperty("format", " Peso= 0.0000 N")
			.setProperty("size", "150,30" );
		mMainView.getConfigurableElement("dorderix" )
			.setProperty("text", "fisicaconceptual.net" );
		mMainView.getConfigurableElement("panel_central"); 
		mMainView.getConfigurableElement("panel_tiempo"); 
		mMainView.getConfigurableElement("camara_lenta" )
			.setProperty("text", "cámara lenta");
		mMainView.getConfigurableElement("tiempo" )
			.setProperty("format", " tiempo= 0.00 s")
			.setProperty("size", "150,50" );
		mMainView.getConfigurableElement("panel_botones").setProperty("size", "150,100" );
		mMainView.getConfigurableElement("play" )
			.setProperty("text", "play")
			.setProperty("size", "150,270" );
		mMainView.getConfigurableElement("pause" )
			.setProperty("text", "pause" );
		mMainView.getConfigurableElement("reset" )
			.setProperty("text", "reset" );
		// The superclass step runs after every element-specific property has been set.
		super.setViewLocale();
	}


	public LauncherApplet initMoodle() {
		LauncherApplet moodleApplet = super.initMoodle();
		// The null check on the applet comes first, so the parameter lookups never run on a
		// missing applet. All six parameters must be present; if any is absent, the moodle field
		// is not assigned here.
		if(moodleApplet != null && moodleApplet.getParameter("moodle_upload_file") != null && moodleApplet.getParameter("ejsapp_id") != null
				&& moodleApplet.getParameter("user_id") != null && moodleApplet.getParameter("context_id") != null
				&& moodleApplet.getParameter("language") != null && moodleApplet.getParameter("username") != null)
			moodle = new MoodleConnection(moodleApplet, this);
		return moodleApplet;
	}
}
