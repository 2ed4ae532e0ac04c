/*
 * Builds and runs the Swing window for a three-ball simulation. A drawing panel shows each ball as
 * a particle with a red vertical arrow, and a side panel holds three mass sliders, three read-only
 * weight fields, a slow-motion checkbox, a time field and play, pause and reset buttons. The
 * constructor links this view to the simulation's model, resets the model, builds every control on
 * the Swing event thread and registers one listener name per model variable. Values move both ways
 * under 29 per-variable flags: propagateValues copies model fields into the controls unless
 * blockVariable has cleared that variable's flag, and read(String) copies a control's value back
 * into the model and sets the flag again. reset() restores the fixed control properties and
 * reopens every flag before the superclass reset.
 */
package dorderix.caida_bolos_luna.caida_bolos_Luna_pkg;

/**
 * Each control is both registered by name through addElement and kept in a public field, so code
 * can reach it either by name through getElement or directly through the field.
 */
class caida_bolos_LunaView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {
	/**
	 * Both references are set once in the constructor and never change afterwards; _model is the
	 * simulation's model cast to caida_bolos_Luna.
	 */
	private caida_bolos_LunaSimulation _simulation = null;
	private caida_bolos_Luna _model = null;

	/**
	 * Each public field below holds the object returned by getObject() for the element of the same
	 * name built in createControl; they stay null until createControl has run.
	 */
	public java.awt.Component frame;
	public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel;
	public org.opensourcephysics.displayejs.InteractiveParticle particle1;
	public org.opensourcephysics.displayejs.InteractiveArrow fuerza1;
	public org.opensourcephysics.displayejs.InteractiveParticle particle2;
	public org.opensourcephysics.displayejs.InteractiveArrow fuerza2;
	public org.opensourcephysics.displayejs.InteractiveParticle particle3;
	public org.opensourcephysics.displayejs.InteractiveArrow fuerza3;
	public javax.swing.JPanel panel;
	public javax.swing.JPanel panel_controles;
	public org.colos.ejs.library.control.swing.JSliderDouble slider_masa1;
	public javax.swing.JTextField peso1;
	public org.colos.ejs.library.control.swing.JSliderDouble slider_masa2;
	public javax.swing.JTextField peso2;
	public org.colos.ejs.library.control.swing.JSliderDouble slider_masa3;
	public javax.swing.JTextField peso3;
	public javax.swing.JLabel dorderix;
	public javax.swing.JPanel panel_central;
	public javax.swing.JPanel panel_tiempo;
	public javax.swing.JCheckBox camara_lenta;
	public javax.swing.JTextField tiempo;
	public javax.swing.JPanel panel_botones;
	public javax.swing.JButton play;
	public javax.swing.JButton pause;
	public javax.swing.JButton reset;

	/**
	 * There is one flag per model variable, 29 in all: tiempo, deltaTiempo, camaraLenta, k1 and g,
	 * plus eight per ball for balls 1 to 3. A false flag makes propagateValues skip that variable,
	 * so its control keeps its own value. blockVariable clears a flag, and read(String) and
	 * reset() set it again.
	 */
	private boolean __tiempo_canBeChanged__ = true,
		__deltaTiempo_canBeChanged__ = true,
		__camaraLenta_canBeChanged__ = true,
		__k1_canBeChanged__ = true,
		__g_canBeChanged__ = true,
		__masa1_canBeChanged__ = true,
		__densidad1_canBeChanged__ = true,
		__diametro1_canBeChanged__ = true,
		__y1_canBeChanged__ = true,
		__vy1_canBeChanged__ = true,
		__ay1_canBeChanged__ = true,
		__fuerza1_canBeChanged__ = true,
		__vectorFuerza1_canBeChanged__ = true,
		__masa2_canBeChanged__ = true,
		__densidad2_canBeChanged__ = true,
		__diametro2_canBeChanged__ = true,
		__y2_canBeChanged__ = true,
		__vy2_canBeChanged__ = true,
		__ay2_canBeChanged__ = true,
		__fuerza2_canBeChanged__ = true,
		__vectorFuerza2_canBeChanged__ = true,
		__masa3_canBeChanged__ = true,
		__densidad3_canBeChanged__ = true,
		__diametro3_canBeChanged__ = true,
		__y3_canBeChanged__ = true,
		__vy3_canBeChanged__ = true,
		__ay3_canBeChanged__ = true,
		__fuerza3_canBeChanged__ = true,
		__vectorFuerza3_canBeChanged__ = true;

	/**
	 * The order of steps matters. The model is reset before initialize() and the first update(),
	 * so both see its starting values. createControl must finish before the second update(), so
	 * the new elements exist to receive those values.
	 */
	public caida_bolos_LunaView(caida_bolos_LunaSimulation simulation, String _name, java.awt.Frame _frame) {
		super(simulation, _name, _frame);
		_simulation = simulation;
		// The cast assumes getModel() returns a caida_bolos_Luna; any other model type throws
		// ClassCastException here, before any control exists.
		_model = (caida_bolos_Luna) simulation.getModel();
		// The model gets its back-link to this view before _resetModel() runs.
		_model._view = this;
		// Registers the simulation and model under these names; the button action strings in
		// createControl, such as _model._method_for_play_action(), refer to the name _model.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		_model._resetModel();
		initialize();
		// The update-simulation flag stays off while the controls are built and filled, and is
		// switched back on only after the second update().
		setUpdateSimulation(false);
		try {
			// When the jnlp.codebase property is absent, getProperty returns null and the URL
			// cannot be built; that exception and any other are ignored, so the codebase is simply
			// not set.
			setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
		} catch(Exception exc) { /* ignore */ }
		update();
		// Swing components must be created on the event dispatch thread. createControl runs
		// directly if the constructor is already on that thread, and otherwise through
		// invokeAndWait.
		if (javax.swing.SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try {
				// invokeAndWait blocks until createControl returns, so the lines that follow never
				// run against missing controls. If the call fails or is interrupted, the stack
				// trace is printed and construction goes on.
				javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
					public void run() { createControl(); }
				});
			} catch(java.lang.reflect.InvocationTargetException ite) { ite.printStackTrace(); }
			catch(java.lang.InterruptedException ie) { ie.printStackTrace(); }
		}
		// This step runs after createControl, because the menu entries are built from the elements
		// that now exist.
		addElementsMenuEntries();
		update();
		setUpdateSimulation(true);

		// These 29 names match the branches in read(String), propagateValues and blockVariable. A
		// new model variable needs an entry in all four places plus its own flag, or it will not
		// round-trip between control and model.
		addListener("tiempo");
		addListener("deltaTiempo");
		addListener("camaraLenta");
		addListener("k1");
		addListener("g");
		addListener("masa1");
		addListener("densidad1");
		addListener("diametro1");
		addListener("y1");
		addListener("vy1");
		addListener("ay1");
		addListener("fuerza1");
		addListener("vectorFuerza1");
		addListener("masa2");
		addListener("densidad2");
		addListener("diametro2");
		addListener("y2");
		addListener("vy2");
		addListener("ay2");
		addListener("fuerza2");
		addListener("vectorFuerza2");
		addListener("masa3");
		addListener("densidad3");
		addListener("diametro3");
		addListener("y3");
		addListener("vy3");
		addListener("ay3");
		addListener("fuerza3");
		addListener("vectorFuerza3");
	}

	/**
	 * This overload is empty; control values reach the model one variable at a time through
	 * read(String).
	 */
	public void read() { }

	/**
	 * Copies one control value, chosen by name, into the matching model field and sets that
	 * variable's flag back to true so propagateValues resumes writing it.
	 */
	public void read(String _name) {
		// Example: for the name "masa1" only the masa1 branch matches, so _model.masa1 receives
		// getDouble("masa1") and the masa1 flag becomes true. The branches are separate ifs, so
		// every comparison still runs, and an unknown or null name matches none and changes
		// nothing.
		if ("tiempo".equals(_name)) {
			_model.tiempo = getDouble("tiempo");
			__tiempo_canBeChanged__ = true;
		}
		if ("deltaTiempo".equals(_name)) {
			_model.deltaTiempo = getDouble("deltaTiempo");
			__deltaTiempo_canBeChanged__ = true;
		}
		// camaraLenta is the only boolean variable here and is read with getBoolean; all the
		// others are doubles read with getDouble.
		if ("camaraLenta".equals(_name)) {
			_model.camaraLenta = getBoolean("camaraLenta");
			__camaraLenta_canBeChanged__ = true;
		}
		if ("k1".equals(_name)) {
			_model.k1 = getDouble("k1");
			__k1_canBeChanged__ = true;
		}
		if ("g".equals(_name)) {
			_model.g = getDouble("g");
			__g_canBeChanged__ = true;
		}
		if ("masa1".equals(_name)) {
			_model.masa1 = getDouble("masa1");
			__masa1_canBeChanged__ = true;
		}
		if ("densidad1".equals(_name)) {
			_model.densidad1 = getDouble("densidad1");
			__densidad1_canBeChanged__ = true;
		}
		if ("diametro1".equals(_name)) {
			_model.diametro1 = getDouble("diametro1");
			__diametro1_canBeChanged__ = true;
		}
		if ("y1".equals(_name)) {
			_model.y1 = getDouble("y1");
			__y1_canBeChanged__ = true;
		}
		if ("vy1".equals(_name)) {
			_model.vy1 = getDouble("vy1");
			__vy1_canBeChanged__ = true;
		}
		if ("ay1".equals(_name)) {
			_model.ay1 = getDouble("ay1");
			__ay1_canBeChanged__ = true;
		}
		if ("fuerza1".equals(_name)) {
			_model.fuerza1 = getDouble("fuerza1");
			__fuerza1_canBeChanged__ = true;
		}
		if ("vectorFuerza1".equals(_name)) {
			_model.vectorFuerza1 = getDouble("vectorFuerza1");
			__vectorFuerza1_canBeChanged__ = true;
		}
		if ("masa2".equals(_name)) {
			_model.masa2 = getDouble("masa2");
			__masa2_canBeChanged__ = true;
		}
		if ("densidad2".equals(_name)) {
			_model.densidad2 = getDouble("densidad2");
			__densidad2_canBeChanged__ = true;
		}
		if ("diametro2".equals(_name)) {
			_model.diametro2 = getDouble("diametro2");
			__diametro2_canBeChanged__ = true;
		}
		if ("y2".equals(_name)) {
			_model.y2 = getDouble("y2");
			__y2_canBeChanged__ = true;
		}
		if ("vy2".equals(_name)) {
			_model.vy2 = getDouble("vy2");
			__vy2_canBeChanged__ = true;
		}
		if ("ay2".equals(_name)) {
			_model.ay2 = getDouble("ay2");
			__ay2_canBeChanged__ = true;
		}
		if ("fuerza2".equals(_name)) {
			_model.fuerza2 = getDouble("fuerza2");
			__fuerza2_canBeChanged__ = true;
		}
		if ("vectorFuerza2".equals(_name)) {
			_model.vectorFuerza2 = getDouble("vectorFuerza2");
			__vectorFuerza2_canBeChanged__ = true;
		}
		if ("masa3".equals(_name)) {
			_model.masa3 = getDouble("masa3");
			__masa3_canBeChanged__ = true;
		}
		if ("densidad3".equals(_name)) {
			_model.densidad3 = getDouble("densidad3");
			__densidad3_canBeChanged__ = true;
		}
		if ("diametro3".equals(_name)) {
			_model.diametro3 = getDouble("diametro3");
			__diametro3_canBeChanged__ = true;
		}
		if ("y3".equals(_name)) {
			_model.y3 = getDouble("y3");
			__y3_canBeChanged__ = true;
		}
		if ("vy3".equals(_name)) {
			_model.vy3 = getDouble("vy3");
			__vy3_canBeChanged__ = true;
		}
		if ("ay3".equals(_name)) {
			_model.ay3 = getDouble("ay3");
			__ay3_canBeChanged__ = true;
		}
		if ("fuerza3".equals(_name)) {
			_model.fuerza3 = getDouble("fuerza3");
			__fuerza3_canBeChanged__ = true;
		}
		if ("vectorFuerza3".equals(_name)) {
			_model.vectorFuerza3 = getDouble("vectorFuerza3");
			__vectorFuerza3_canBeChanged__ = true;
		}
	}

	/**
	 * Pushes the current model state into the named control values, skipping each variable whose
	 * flag is false.
	 */
	public void propagateValues() {
		// Playing and paused state are copied from the simulation on every call, with no flag, so
		// they can never be blocked.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());

		// Example: after blockVariable("tiempo") this line is skipped and the tiempo control keeps
		// its value, while the other 28 variables still update, until read("tiempo") or reset()
		// sets the flag again.
		if (__tiempo_canBeChanged__) setValue("tiempo",_model.tiempo);
		if (__deltaTiempo_canBeChanged__) setValue("deltaTiempo",_model.deltaTiempo);
		if (__camaraLenta_canBeChanged__) setValue("camaraLenta",_model.camaraLenta);
		if (__k1_canBeChanged__) setValue("k1",_model.k1);
		if (__g_canBeChanged__) setValue("g",_model.g);
		if (__masa1_canBeChanged__) setValue("masa1",_model.masa1);
		if (__densidad1_canBeChanged__) setValue("densidad1",_model.densidad1);
		if (__diametro1_canBeChanged__) setValue("diametro1",_model.diametro1);
		if (__y1_canBeChanged__) setValue("y1",_model.y1);
		if (__vy1_canBeChanged__) setValue("vy1",_model.vy1);
		if (__ay1_canBeChanged__) setValue("ay1",_model.ay1);
		if (__fuerza1_canBeChanged__) setValue("fuerza1",_model.fuerza1);
		if (__vectorFuerza1_canBeChanged__) setValue("vectorFuerza1",_model.vectorFuerza1);
		if (__masa2_canBeChanged__) setValue("masa2",_model.masa2);
		if (__densidad2_canBeChanged__) setValue("densidad2",_model.densidad2);
		if (__diametro2_canBeChanged__) setValue("diametro2",_model.diametro2);
		if (__y2_canBeChanged__) setValue("y2",_model.y2);
		if (__vy2_canBeChanged__) setValue("vy2",_model.vy2);
		if (__ay2_canBeChanged__) setValue("ay2",_model.ay2);
		if (__fuerza2_canBeChanged__) setValue("fuerza2",_model.fuerza2);
		if (__vectorFuerza2_canBeChanged__) setValue("vectorFuerza2",_model.vectorFuerza2);
		if (__masa3_canBeChanged__) setValue("masa3",_model.masa3);
		if (__densidad3_canBeChanged__) setValue("densidad3",_model.densidad3);
		if (__diametro3_canBeChanged__) setValue("diametro3",_model.diametro3);
		if (__y3_canBeChanged__) setValue("y3",_model.y3);
		if (__vy3_canBeChanged__) setValue("vy3",_model.vy3);
		if (__ay3_canBeChanged__) setValue("ay3",_model.ay3);
		if (__fuerza3_canBeChanged__) setValue("fuerza3",_model.fuerza3);
		if (__vectorFuerza3_canBeChanged__) setValue("vectorFuerza3",_model.vectorFuerza3);
	}

	/**
	 * Clears only the flag of the given name, and an unknown name changes nothing. In this class
	 * the flags are read only by propagateValues and set again only by read(String) and reset().
	 */
	public void blockVariable(String _name) {
		if ("tiempo".equals(_name)) __tiempo_canBeChanged__ = false;
		if ("deltaTiempo".equals(_name)) __deltaTiempo_canBeChanged__ = false;
		if ("camaraLenta".equals(_name)) __camaraLenta_canBeChanged__ = false;
		if ("k1".equals(_name)) __k1_canBeChanged__ = false;
		if ("g".equals(_name)) __g_canBeChanged__ = false;
		if ("masa1".equals(_name)) __masa1_canBeChanged__ = false;
		if ("densidad1".equals(_name)) __densidad1_canBeChanged__ = false;
		if ("diametro1".equals(_name)) __diametro1_canBeChanged__ = false;
		if ("y1".equals(_name)) __y1_canBeChanged__ = false;
		if ("vy1".equals(_name)) __vy1_canBeChanged__ = false;
		if ("ay1".equals(_name)) __ay1_canBeChanged__ = false;
		if ("fuerza1".equals(_name)) __fuerza1_canBeChanged__ = false;
		if ("vectorFuerza1".equals(_name)) __vectorFuerza1_canBeChanged__ = false;
		if ("masa2".equals(_name)) __masa2_canBeChanged__ = false;
		if ("densidad2".equals(_name)) __densidad2_canBeChanged__ = false;
		if ("diametro2".equals(_name)) __diametro2_canBeChanged__ = false;
		if ("y2".equals(_name)) __y2_canBeChanged__ = false;
		if ("vy2".equals(_name)) __vy2_canBeChanged__ = false;
		if ("ay2".equals(_name)) __ay2_canBeChanged__ = false;
		if ("fuerza2".equals(_name)) __fuerza2_canBeChanged__ = false;
		if ("vectorFuerza2".equals(_name)) __vectorFuerza2_canBeChanged__ = false;
		if ("masa3".equals(_name)) __masa3_canBeChanged__ = false;
		if ("densidad3".equals(_name)) __densidad3_canBeChanged__ = false;
		if ("diametro3".equals(_name)) __diametro3_canBeChanged__ = false;
		if ("y3".equals(_name)) __y3_canBeChanged__ = false;
		if ("vy3".equals(_name)) __vy3_canBeChanged__ = false;
		if ("ay3".equals(_name)) __ay3_canBeChanged__ = false;
		if ("fuerza3".equals(_name)) __fuerza3_canBeChanged__ = false;
		if ("vectorFuerza3".equals(_name)) __vectorFuerza3_canBeChanged__ = false;
	}

	/**
	 * Must run on the Swing event thread, which the constructor ensures. Each addElement call
	 * creates a control, names it, sets properties as strings and, through getObject(), returns
	 * the component stored in the matching field. Strings such as "y1", "diametro1" or "masa1" are
	 * names of model variables handled in propagateValues, while numbers and colours are fixed
	 * values.
	 */
	private void createControl() {
		// This invisible 100 by 100 frame is added before the main frame and is never stored in a
		// field.
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// The frame uses a border layout, with the drawing panel on the west side and the control
		// panel on the east side. Each is 155 pixels wide inside the 320 by 522 frame, and the
		// frame cannot be resized.
		frame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"frame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Caída en la Luna-laboratorio.example").setProperty("layout","border").setProperty("visible","true").setProperty("location","207,52").setProperty("size","320,522").setProperty("resizable","false").getObject();
			// Autoscale is off, so the world window is fixed: 0.054 wide (-0.027 to 0.027) and
			// 0.184 tall (-0.177 to 0.007). Its ratio of 0.293 is close to the 155 by 520 pixel
			// ratio of 0.298, so square scaling uses nearly the whole panel. A ball whose y leaves
			// this band is drawn off-screen.
			drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"drawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","frame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.027").setProperty("maximumX","0.027").setProperty("minimumY","-0.177").setProperty("maximumY","0.007").setProperty("square","true").setProperty("size","155,520").setProperty("background","black").getObject();
				// Ball 1 stays at x = -0.02, while its y and its width and height follow y1 and
				// diametro1. enabled is false, so it does not respond to the mouse.
				particle1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"particle1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-0.02").setProperty("y","y1").setProperty("sizex","diametro1").setProperty("sizey","diametro1").setProperty("enabled","false").setProperty("secondaryColor","160,200,160").setProperty("color","160,200,160").setProperty("stroke","2").getObject();
				// The arrow shares ball 1's x and y, with zero width and height vectorFuerza1, so
				// it always points straight up or down. Its length is in world units, not in
				// newtons on screen.
				fuerza1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"fuerza1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-0.02").setProperty("y","y1").setProperty("sizex","0").setProperty("sizey","vectorFuerza1").setProperty("visible","true").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","2").getObject();
				// Balls 2 and 3 repeat the same pattern at x = 0.0 and x = 0.02, each with its own
				// colour and its own numbered variables.
				particle2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"particle2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.0").setProperty("y","y2").setProperty("sizex","diametro2").setProperty("sizey","diametro2").setProperty("enabled","false").setProperty("secondaryColor","160,160,220").setProperty("color","160,160,220").setProperty("stroke","2").getObject();
				fuerza2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"fuerza2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.0").setProperty("y","y2").setProperty("sizex","0").setProperty("sizey","vectorFuerza2").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","2").getObject();
				particle3 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"particle3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.02").setProperty("y","y3").setProperty("sizex","diametro3").setProperty("sizey","diametro3").setProperty("enabled","false").setProperty("secondaryColor","240,220,20").setProperty("color","240,220,20").setProperty("stroke","2").getObject();
				fuerza3 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"fuerza3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.02").setProperty("y","y3").setProperty("sizex","0").setProperty("sizey","vectorFuerza3").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","2").getObject();
			// The right-hand column also uses a border layout: the controls are at the top, the
			// time area is in the centre and the buttons are at the bottom.
			panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","frame").setProperty("layout","border").setProperty("size","155,520").setProperty("border","0,0,0,0").getObject();
				// The grid has seven rows and one column, filled in creation order: slider and
				// weight field for ball 1, then for ball 2, then for ball 3, then the gray label.
				// That makes exactly seven children, so adding a control needs a larger row count.
				panel_controles = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel_controles").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","panel").setProperty("layout","GRID:7,1,1,1").setProperty("size","150,315").setProperty("border","2,2,2,2").getObject();
					// The slider is bound to masa1 and limited to 0.01 to 0.1. Its background
					// repeats ball 1's colour 160,200,160, so it matches its ball on screen.
					slider_masa1 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"slider_masa1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_controles").setProperty("variable","masa1").setProperty("minimum","0.01").setProperty("maximum","0.1").setProperty("format","masa= 0.00 kg").setProperty("orientation","horizontal").setProperty("ticks","10").setProperty("closest","true").setProperty("size","150,50").setProperty("background","160,200,160").setProperty("foreground","BLACK").setProperty("font","Arial,BOLD,12").getObject();
					// The field shows fuerza1 with four decimals and is not editable, so the
					// weight shown can only change through the model.
					peso1 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlNumberField(),"peso1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_controles").setProperty("variable","fuerza1").setProperty("format"," Peso= 0.0000 N").setProperty("editable","false").setProperty("size","150,30").setProperty("background","160,200,160").setProperty("foreground","BLACK").setProperty("font","Dialog,PLAIN,18").getObject();
					slider_masa2 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"slider_masa2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_controles").setProperty("variable","masa2").setProperty("minimum","0.01").setProperty("maximum","0.1").setProperty("format","masa= 0.00 Kg").setProperty("orientation","horizontal").setProperty("ticks","10").setProperty("closest","true").setProperty("size","150,50").setProperty("background","160,160,220").setProperty("foreground","BLACK").setProperty("font","Arial,BOLD,12").getObject();
					peso2 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlNumberField(),"peso2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_controles").setProperty("variable","fuerza2").setProperty("format"," Peso= 0.0000 N").setProperty("editable","false").setProperty("size","150,30").setProperty("background","160,160,220").setProperty("foreground","BLACK").setProperty("font","Dialog,PLAIN,18").getObject();
					slider_masa3 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"slider_masa3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_controles").setProperty("variable","masa3").setProperty("minimum","0.01").setProperty("maximum","0.1").setProperty("format","masa= 0.00 Kg").setProperty("orientation","horizontal").setProperty("ticks","10").setProperty("closest","true").setProperty("size","150,50").setProperty("background","240,220,20").setProperty("foreground","BLACK").setProperty("font","Arial,BOLD,12").getObject();
					peso3 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlNumberField(),"peso3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_controles").setProperty("variable","fuerza3").setProperty("format"," Peso= 0.0000 N").setProperty("editable","false").setProperty("size","150,30").setProperty("background","240,220,20").setProperty("foreground","BLACK").setProperty("font","Dialog,PLAIN,18").getObject();
					dorderix = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"dorderix").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","panel_controles").setProperty("text","laboratorio.example").setProperty("alignment","CENTER").setProperty("visible","true").setProperty("foreground","GRAY").setProperty("font","Monospaced,PLAIN,12").getObject();
				// The centre area holds only the time panel, placed at its south edge.
				panel_central = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel_central").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel").setProperty("layout","BORDER:0,0").getObject();
					panel_tiempo = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel_tiempo").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","panel_central").setProperty("layout","vbox").getObject();
						// The checkbox is bound to camaraLenta and starts unselected.
						camara_lenta = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"camara_lenta").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel_tiempo").setProperty("variable","camaraLenta").setProperty("selected","false").setProperty("text","cámara lenta").setProperty("alignment","LEFT").setProperty("enabled","true").setProperty("font","Arial,BOLD,12").getObject();
						// The field shows tiempo with two decimals, so a time of 1.234 appears as
						// " tiempo= 1.23 s"; it is read-only.
						tiempo = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlNumberField(),"tiempo").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","panel_tiempo").setProperty("variable","tiempo").setProperty("format"," tiempo= 0.00 s").setProperty("editable","false").setProperty("size","150,50").setProperty("background","WHITE").setProperty("foreground","BLACK").setProperty("font","Dialog,PLAIN,18").getObject();
				// The grid has three rows, one each for play, pause and reset, in that order.
				panel_botones = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel_botones").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","panel").setProperty("layout","GRID:3,0,1,1").setProperty("size","150,100").setProperty("border","0,2,0,2").getObject();
					// Each button's action string calls a method on the object registered as
					// _model in the constructor, so what play, pause and reset do is defined in
					// the model.
					play = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"play").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_botones").setProperty("text","play").setProperty("action","_model._method_for_play_action()").setProperty("size","150,270").setProperty("font","Dialog,PLAIN,20").getObject();
					pause = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"pause").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_botones").setProperty("text","pause").setProperty("action","_model._method_for_pause_action()").setProperty("font","Dialog,PLAIN,20").getObject();
					reset = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel_botones").setProperty("text","reset").setProperty("action","_model._method_for_reset_action()").setProperty("font","Dialog,PLAIN,20").getObject();
	}

	/**
	 * Reapplies the fixed property values from createControl, reopens all 29 flags and then calls
	 * super.reset(). Properties bound to model variables (ball y and sizes, arrow heights, slider
	 * and field variables) are not listed here; they take their values from the model through
	 * propagateValues.
	 */
	public void reset() {
			// The frame's layout, location and size, and every parent link, are set only in
			// createControl and are not repeated here.
			getElement("frame").setProperty("title","Caída en la Luna-laboratorio.example").setProperty("visible","true").setProperty("resizable","false");
			getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.027").setProperty("maximumX","0.027").setProperty("minimumY","-0.177").setProperty("maximumY","0.007").setProperty("square","true").setProperty("size","155,520").setProperty("background","black");
				getElement("particle1").setProperty("x","-0.02").setProperty("enabled","false").setProperty("secondaryColor","160,200,160").setProperty("color","160,200,160").setProperty("stroke","2");
				getElement("fuerza1").setProperty("x","-0.02").setProperty("sizex","0").setProperty("visible","true").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","2");
				getElement("particle2").setProperty("x","0.0").setProperty("enabled","false").setProperty("secondaryColor","160,160,220").setProperty("color","160,160,220").setProperty("stroke","2");
				getElement("fuerza2").setProperty("x","0.0").setProperty("sizex","0").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","2");
				getElement("particle3").setProperty("x","0.02").setProperty("enabled","false").setProperty("secondaryColor","240,220,20").setProperty("color","240,220,20").setProperty("stroke","2");
				getElement("fuerza3").setProperty("x","0.02").setProperty("sizex","0").setProperty("enabled","false").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","2");
			getElement("panel").setProperty("size","155,520").setProperty("border","0,0,0,0");
				getElement("panel_controles").setProperty("size","150,315").setProperty("border","2,2,2,2");
					getElement("slider_masa1").setProperty("minimum","0.01").setProperty("maximum","0.1").setProperty("format","masa= 0.00 kg").setProperty("orientation","horizontal").setProperty("ticks","10").setProperty("closest","true").setProperty("size","150,50").setProperty("background","160,200,160").setProperty("foreground","BLACK").setProperty("font","Arial,BOLD,12");
					getElement("peso1").setProperty("format"," Peso= 0.0000 N").setProperty("editable","false").setProperty("size","150,30").setProperty("background","160,200,160").setProperty("foreground","BLACK").setProperty("font","Dialog,PLAIN,18");
					getElement("slider_masa2").setProperty("minimum","0.01").setProperty("maximum","0.1").setProperty("format","masa= 0.00 Kg").setProperty("orientation","horizontal").setProperty("ticks","10").setProperty("closest","true").setProperty("size","150,50").setProperty("background","160,160,220").setProperty("foreground","BLACK").setProperty("font","Arial,BOLD,12");
					getElement("peso2").setProperty("format"," Peso= 0.0000 N").setProperty("editable","false").setProperty("size","150,30").setProperty("background","160,160,220").setProperty("foreground","BLACK").setProperty("font","Dialog,PLAIN,18");
					getElement("slider_masa3").setProperty("minimum","0.01").setProperty("maximum","0.1").setProperty("format","masa= 0.00 Kg").setProperty("orientation","horizontal").setProperty("ticks","10").setProperty("closest","true").setProperty("size","150,50").setProperty("background","240,220,20").setProperty("foreground","BLACK").setProperty("font","Arial,BOLD,12");
					getElement("peso3").setProperty("format"," Peso= 0.0000 N").setProperty("editable","false").setProperty("size","150,30").setProperty("background","240,220,20").setProperty("foreground","BLACK").setProperty("font","Dialog,PLAIN,18");
					getElement("dorderix").setProperty("text","laboratorio.example").setProperty("alignment","CENTER").setProperty("visible","true").setProperty("foreground","GRAY").setProperty("font","Monospaced,PLAIN,12");
				getElement("panel_central");
					getElement("panel_tiempo");
						// selected goes back to false, as in createControl.
						getElement("camara_lenta").setProperty("selected","false").setProperty("text","cámara lenta").setProperty("alignment","LEFT").setProperty("enabled","true").setProperty("font","Arial,BOLD,12");
						getElement("tiempo").setProperty("format"," tiempo= 0.00 s").setProperty("editable","false").setProperty("size","150,50").setProperty("background","WHITE").setProperty("foreground","BLACK").setProperty("font","Dialog,PLAIN,18");
				getElement("panel_botones").setProperty("size","150,100").setProperty("border","0,2,0,2");
					getElement("play").setProperty("text","play").setProperty("size","150,270").setProperty("font","Dialog,PLAIN,20");
					getElement("pause").setProperty("text","pause").setProperty("font","Dialog,PLAIN,20");
					getElement("reset").setProperty("text","reset").setProperty("font","Dialog,PLAIN,20");
		// The flags are reopened after the properties, so every variable is written to its control
		// again on the next propagateValues, including any that blockVariable had held back.
		__tiempo_canBeChanged__ = true;
		__deltaTiempo_canBeChanged__ = true;
		__camaraLenta_canBeChanged__ = true;
		__k1_canBeChanged__ = true;
		__g_canBeChanged__ = true;
		__masa1_canBeChanged__ = true;
		__densidad1_canBeChanged__ = true;
		__diametro1_canBeChanged__ = true;
		__y1_canBeChanged__ = true;
		__vy1_canBeChanged__ = true;
		__ay1_canBeChanged__ = true;
		__fuerza1_canBeChanged__ = true;
		__vectorFuerza1_canBeChanged__ = true;
		__masa2_canBeChanged__ = true;
		__densidad2_canBeChanged__ = true;
		__diametro2_canBeChanged__ = true;
		__y2_canBeChanged__ = true;
		__vy2_canBeChanged__ = true;
		__ay2_canBeChanged__ = true;
		__fuerza2_canBeChanged__ = true;
		__vectorFuerza2_canBeChanged__ = true;
		__masa3_canBeChanged__ = true;
		__densidad3_canBeChanged__ = true;
		__diametro3_canBeChanged__ = true;
		__y3_canBeChanged__ = true;
		__vy3_canBeChanged__ = true;
		__ay3_canBeChanged__ = true;
		__fuerza3_canBeChanged__ = true;
		__vectorFuerza3_canBeChanged__ = true;
	// The superclass reset runs only after this class has restored its own properties and flags.
	super.reset();
	}
}
