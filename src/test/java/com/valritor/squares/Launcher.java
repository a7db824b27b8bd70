package com.valritor.squares;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The start command (`mvn -q test-compile exec:java`): runs LaunchSession under Robolectric. */
public final class Launcher{
	public static void main(String[] args){
		if(System.getProperty("robolectric.usePreinstrumentedJars")==null){
			System.setProperty("robolectric.usePreinstrumentedJars","false");
		}
		Result result=new JUnitCore().run(LaunchSession.class);
		result.getFailures().forEach(f -> System.err.println(f.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
