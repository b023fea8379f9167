/*
 * main runs launch as a one-test JUnit run, so the Robolectric runner sets up the Android
 * environment first. launch finds and starts the launcher activity, and print walks its view tree
 * for visible text.
 */
package com.renratro.powermanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app with Robolectric as the host, doing what Android does on a launcher tap: it
 * resolves the manifest's launcher activity, creates and resumes it, then prints what the main
 * screen shows and writes a picture of it to target/main-screen.png. Not a test: the README's start
 * command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	public static void main(String[] args) {
		// Going through JUnitCore lets the RunWith and GraphicsMode annotations take effect.
		// Calling launch directly would run with no Android runtime.
		Result result = JUnitCore.runClasses(Start.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		// Each failure's trace is printed first. The exit code is then 0 on success and 1 on any
		// failure, so a script can tell the two apart.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		// Takes the first match. It throws if the manifest declares no launcher activity for the
		// package.
		ResolveInfo launcher = context.getPackageManager().queryIntentActivities(main, 0).get(0);
		Class<? extends Activity> activityClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		// setup runs create, start, postCreate, resume and visible, so the decor view is laid out
		// before it is printed and drawn.
		Activity activity = Robolectric.buildActivity(activityClass, main).setup().get();

		View screen = activity.getWindow().getDecorView();
		System.out.println("Started " + activityClass.getSimpleName() + ", titled \"" + activity.getTitle() + "\":");
		print(screen);

		// The size comes from the laid-out decor view. Native graphics mode makes draw put real
		// pixels into the bitmap.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The target directory must already exist, or opening the file throws.
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: target/main-screen.png (" + picture.getWidth() + "x" + picture.getHeight() + ")");
	}

	private static void print(View view) {
		// A hidden or gone view skips its whole subtree, so text inside invisible panels is not
		// printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
