package com.samsung.samsungMyRecipes;

import com.samsung.samsungMyRecipes.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The app's start (README): from the launcher through the database copy and the splash into
 * MainActivity, then the page's part: each JSON command of the file named by -Dcommands is sent
 * through nativeInterface.runOnNative and each script that the app sends back is printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Page.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity main = Device.launch().get();
        for (String script : Device.scripts(main)) {
            System.out.println("page <- " + script);
        }
        String file = System.getProperty("commands", "src/test/resources/start-commands.txt");
        for (String command : Files.readAllLines(Paths.get(file))) {
            if (command.isBlank()) continue;
            System.out.println("page -> " + command);
            for (String script : Device.send(main, command)) {
                System.out.println("page <- " + script);
            }
        }
    }
}
