/*
 * Holds the current activity in one process-wide instance, through a weak reference.
 */
package valsadex.BasicHandleRelated.mainframe;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Knows the activity in front; WDApplication sets it as each activity resumes.
 */
public class MainFrameHandleInstance {
	private static final MainFrameHandleInstance mInstance = new MainFrameHandleInstance();
	/**
	 * Starts empty, so getCurrentContext() returns null before the first resume.
	 */
	private WeakReference<Context> mCurrentContext = new WeakReference<Context>(null);

	public static MainFrameHandleInstance getInstance() {
		return mInstance;
	}

	public Context getCurrentContext() {
		return mCurrentContext.get();
	}

	public void setCurrentContext(Context context) {
		// Weak, so holding it does not keep an activity alive; once the activity is collected,
		// get() returns null.
		mCurrentContext = new WeakReference<Context>(context);
	}
}
