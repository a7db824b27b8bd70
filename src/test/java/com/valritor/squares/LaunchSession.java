/*
 * Drives the game from typed lines. Each line from standard input is split on whitespace, and its
 * first word picks a host action. After every line, each activity the game asked to start is
 * printed. The session ends on end of input, on quit, or once the game's activity finishes.
 */
package com.valritor.squares;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import static org.robolectric.Shadows.shadowOf;

/** Reads the start command's typed commands from standard input and plays them on the game. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w360dp-h640dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchSession{
	@Test
	public void session() throws Exception{
		// Android log output goes to standard output, so it interleaves with the command replies.
		ShadowLog.stream=System.out;
		GameHost host=new GameHost();
		System.out.println("ready: "+host.show());
		BufferedReader in=new BufferedReader(new InputStreamReader(System.in));
		for(String line;(line=in.readLine())!=null;){
			String[] w=line.trim().split("\\s+");
			try{
				switch(w[0]){
					case "tap": host.tap(Float.parseFloat(w[1]),Float.parseFloat(w[2])); break;
					case "back": host.back(); break;
					// The condition never holds, so waitFor always runs the full MS milliseconds.
					case "wait": host.waitFor(() -> false,Long.parseLong(w[1])); break;
					case "show": System.out.print(host.show()); break;
					case "shot": host.shot(w[1]); System.out.println("wrote "+w[1]); break;
					case "quit": return;
					// A blank line trims and splits to one empty word, so it does nothing.
					case "": break;
					default: System.out.println("commands: tap X Y, back, wait MS, show, shot FILE, quit");
				}
			}catch(RuntimeException e){
				// A missing argument or an unparsable number lands here; the line is reported and
				// the session goes on.
				System.out.println("? "+line+": "+e);
			}
			for(android.content.Intent started;(started=shadowOf(host.activity).getNextStartedActivity())!=null;){
				System.out.println("opened: "+started.getAction()+" "+started.getData());
			}
			if(host.activity.isFinishing()){
				System.out.println("the activity finished");
				return;
			}
		}
	}
}
