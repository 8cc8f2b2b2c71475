/*
 * Starts the process: it publishes the instance, applies the vendor flags and sets up a shared
 * image loader with memory and disk caching. It also registers lifecycle callbacks that give
 * MainFrameHandleInstance each activity as it resumes. The database helper is made on first
 * request and kept for the rest of the process.
 */
package valsadex.BasicHandleRelated.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import valsadex.BasicHandleRelated.application.FunctionSwitchFolder.FunctionSwitch;
import valsadex.BasicHandleRelated.dbmanage.WDDatabaseHelper;
import valsadex.BasicHandleRelated.mainframe.MainFrameHandleInstance;

/**
 * The application: applies the vendor flags, sets up the image loader and keeps
 * MainFrameHandleInstance's current context on the activity in front.
 */
public class WDApplication extends Application {
	/**
	 * Set at the start of onCreate; getInstance() returns null before that.
	 */
	private static WDApplication mInstance;
	private DisplayImageOptions mOptions;
	private WDDatabaseHelper mDatabaseHelper;

	public static WDApplication getInstance() {
		return mInstance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set first, so code reached from the steps below can already call getInstance().
		mInstance = this;
		// Flags are applied before any activity starts, so screens that read FunctionSwitch see
		// the vendor's values.
		FunctionSwitch.setValue();

		mOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.build();
		// ImageLoader is a singleton that needs init once before any image load; these options
		// become the default for every display call.
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
				.defaultDisplayImageOptions(mOptions)
				.build());

		// Only onActivityResumed acts; with two activities A then B resumed, the current context
		// is B until A resumes again.
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			@Override
			public void onActivityResumed(Activity activity) {
				MainFrameHandleInstance.getInstance().setCurrentContext(activity);
			}

			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			}

			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivityPaused(Activity activity) {
			}

			@Override
			public void onActivityStopped(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
			}
		});
	}

	public DisplayImageOptions getOptions() {
		return mOptions;
	}

	/**
	 * The app's own database.
	 */
	public synchronized WDDatabaseHelper getDatabaseHelper() {
		if (mDatabaseHelper == null) {
			mDatabaseHelper = new WDDatabaseHelper(this);
		}
		return mDatabaseHelper;
	}
}
