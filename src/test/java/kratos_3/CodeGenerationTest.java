/*
 * Checks how formula-bar output becomes R and Matlab code and how its pieces are parsed. These
 * pieces are arguments with optional labels, FQL codes with nested calls, formulas separated by
 * semicolons, identifiers with type suffixes, and the wrapper that combines ids, dates and
 * formulas. The bridge is started once for the class before any proxy object is created.
 */
package kratos_3;

import static org.junit.Assert.*;

import kratos_3.config.ConfigManager;
import kratos_3.factletbuilder.Argument;
import kratos_3.factletbuilder.FqlCode;
import kratos_3.factletbuilder.Formula;
import kratos_3.factletbuilder.Identifier;
import kratos_3.factletbuilder.MatlabFactletBuilder;
import kratos_3.factletbuilder.RFactletBuilder;
import kratos_3.factletbuilder.StatBarOutputWrapper;
import net.sf.jni4net.Bridge;
import org.junit.BeforeClass;
import org.junit.Test;
import system.collections.IList;

public class CodeGenerationTest {
    @BeforeClass
    public static void start() throws Exception {
        Clr.start();
    }

    /**
     * Proxy getters return system.Object, so this helper casts the result to IList for count and
     * item access.
     */
    static IList list(system.Object o) {
        return Bridge.cast(o, IList.class);
    }

    @Test
    public void wrapperToRAndMatlab() {
        ConfigManager config = new ConfigManager(new ConfigAndLogTest.MapAccess());
        config.setConfig(Clr.option("SERVER_URL"), "http://localhost:8080");
        StatBarOutputWrapper w = new StatBarOutputWrapper(true, "AAA-US:EQUITY SPX:BENCHMARK;2026-01-01:2026-01-31",
                "P_PRICE(start=-2D,0);P_VOLUME");
        RFactletBuilder r = new RFactletBuilder("false", config);
        // Splitting with limit -1 keeps the empty string after the final newline, so lines[4]
        // being empty proves the code ends with a line break.
        String[] lines = r.generateFactletString(w).split("\n", -1);
        assertEquals("library(rJava)", lines[0]);
        assertEquals(".jinit()", lines[1]);
        // The server address comes from the SERVER_URL set above, so the generated code connects
        // wherever the configuration points.
        assertEquals("fs <- .jnew(\"kratos_3/runtimeplatform/FactSetOnDemand\", \"http://localhost:8080\")", lines[2]);
        // Ids lose their :TYPE suffixes and are joined with commas. The two formulas are also
        // joined with commas, while the comma inside P_PRICE(...) is kept as written.
        assertEquals("data <- .jcall(fs, \"Lkratos_3/network/DataFrame;\", \"ExtractFormulaHistory\", \"AAA-US,SPX\", "
                + "\"P_PRICE(start=-2D,0),P_VOLUME\", \"2026-01-01:2026-01-31\")", lines[3]);
        assertEquals("", lines[4]);
        // getFactletString returns the text of the latest generation, so it equals a fresh call
        // with the same wrapper.
        assertEquals(r.generateFactletString(w), r.getFactletString());

        StatBarOutputWrapper snapshot = new StatBarOutputWrapper(false, "BBB", "FG_NAME");
        // In snapshot mode the Matlab builder emits ExtractDataSnapshot with an empty date
        // argument. Its lines end in \r\n, its strings use single quotes, and it has no setup
        // lines, unlike the R output.
        String matlab = new MatlabFactletBuilder("true", config).generateFactletString(snapshot);
        assertEquals("fs = kratos_3.runtimeplatform.FactSetOnDemand('http://localhost:8080');\r\n"
                + "data = fs.ExtractDataSnapshot('BBB', 'FG_NAME', '');\r\n", matlab);
    }

    @Test
    public void parsingRules() {
        Argument labelled = new Argument("start=-2D");
        assertEquals("start", labelled.getLabel());
        assertEquals("-2D", labelled.getOutputValue());
        assertEquals("start=-2D", labelled.getDisplayValue());
        Argument plain = new Argument("0");
        assertEquals("", plain.getLabel());
        assertEquals("0", plain.getDisplayValue());

        // Arguments are split only at top-level commas, so P_X(1,2) stays one argument, and the
        // space after the outer comma is dropped.
        FqlCode code = new FqlCode("P_PRICE(start=-2D, P_X(1,2))");
        assertEquals("P_PRICE", code.getName());
        IList args = list(code.getArguments());
        assertEquals(2, args.getCount());
        assertEquals("P_X(1,2)", ((Argument) args.getItem(1)).getOutputValue());

        Formula f = new Formula("A(1);B;C(x=2)");
        assertEquals(3, list(f.getFqlCodes()).getCount());
        // getFullOutput joins the parsed codes with commas where the input had semicolons.
        assertEquals("A(1),B,C(x=2)", f.getFullOutput());

        Identifier id = new Identifier("T26:fixed_income+BOND");
        assertEquals("T26", id.getSymbol());
        // Type names after the colon are upper-cased, so fixed_income reads back as FIXED_INCOME;
        // an id with no colon has no types at all.
        assertEquals("FIXED_INCOME", list(id.getTypes()).getItem(0).toString());
        assertEquals(0, list(new Identifier("AAA").getTypes()).getCount());

        StatBarOutputWrapper w = new StatBarOutputWrapper(true, "T26:FIXED_INCOME AAA;2026-02-01:", "A(5,x=7);B");
        assertTrue(w.IsFQLMode());
        assertTrue(w.HasFixedIncomeIds());
        assertFalse(w.HasBenchmarkIds());
        // Labelled lookups and positional lookups return an empty string for a missing label or an
        // out-of-range position rather than throwing.
        assertEquals("7", w.LookUpArgValue("x"));
        assertEquals("", w.LookUpArgValue("y"));
        assertEquals("5", w.GetArgIndexValue(0));
        assertEquals("", w.GetArgIndexValue(9));
        // A range with nothing after the colon leaves the end date empty.
        assertEquals("2026-02-01", w.StartDate());
        assertEquals("", w.EndDate());
        assertEquals(2, w.GetNumberOfFormulas());
        assertEquals("B", list(w.getFormulaNames()).getItem(1).toString());
        assertEquals("AAA", list(w.GetIdsAsStrings()).getItem(1).toString());
        try {
            // A missing closing parenthesis makes the constructor throw InvalidInputException
            // whose message mentions unbalanced input.
            new FqlCode("A(1");
            fail();
        } catch (kratos_3.kratosexception.InvalidInputException e) {
            assertTrue(e.getMessage().contains("unbalanced"));
        }
    }
}
