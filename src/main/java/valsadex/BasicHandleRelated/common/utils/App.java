package valsadex.BasicHandleRelated.common.utils;

public class App {
	/** The obj of a message that carries no object of its own. */
	public static final Object DEFAULT_Obj = new Object();
}
