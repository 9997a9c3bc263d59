// Stand-in for the side bar, a desktop program that can't be had here. It hands its formula-bar
// output over through the session file that SideBarInstance.OpenSideBar named: three lines, FQL mode
// (true/false), the main code, the main formula.
package clr.sidebar;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

public class SideBar {
    public static void write(String address, boolean fqlMode, String mainCode, String mainFormula) throws IOException {
        Files.write(Paths.get(address), Arrays.asList(Boolean.toString(fqlMode), mainCode, mainFormula), StandardCharsets.UTF_8);
    }

    /** SideBar ADDRESS FQLMODE MAINCODE MAINFORMULA */
    public static void main(String[] args) throws IOException {
        write(args[0], Boolean.parseBoolean(args[1]), args[2], args[3]);
    }
}
