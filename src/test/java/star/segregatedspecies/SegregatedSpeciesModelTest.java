/*
 * Tests the segregated species model through its setters and getters with JUnit 5. JUnit makes a
 * new instance for each test method, so each test gets a fresh model filled by Host.model under
 * the key "model", plus a listener that records the name of every property change event. The tests
 * cover the diffusion switches, the secondary-gradient and convection choices, and which scheme
 * parameter objects count as children. They also cover relaying option changes to the model's
 * observers, the server command and journal output, journal expressions and the node's text.
 */
package star.segregatedspecies;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import host.Host;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoObserver;
import star.base.neo.NeoProperty;
import star.base.neo.NeoSubject;
import star.common.EnumeratedOptionInput;
import star.flow.ConvectiveFluxOption.Type;
import star.segregatedspecies.ui.SegregatedSpeciesModelNode;

class SegregatedSpeciesModelTest {
    /**
     * The key "model" is why every expected journal string starts with "model.".
     */
    private final SegregatedSpeciesModel model = Host.model(new SegregatedSpeciesModel(new ClientServerObjectKey("model")));
    private final List<String> changes = new ArrayList<>();

    SegregatedSpeciesModelTest() {
        // The listener is added after Host.model has already called set four times, so those
        // events are never recorded.
        model.addPropertyChangeListener(event -> changes.add(event.getPropertyName()));
    }

    /**
     * Converts a scheme to its index; for example, MARS gives 8 and QUICK gives 3.
     */
    private static EnumeratedOptionInput scheme(Type type) {
        return new EnumeratedOptionInput(type.ordinal());
    }

    @Test
    void diffusionSwitchesAreSetReadBackAndReported() {
        model.setMultiComponentDiffusionEnabled(true);
        // Only the multi-component switch was set, and the other two still read false, so each
        // switch is stored apart from the others.
        assertEquals(List.of(false, true, false), List.of(model.getFlowBoundariesDiffusionEnabled(),
            model.getMultiComponentDiffusionEnabled(), model.getSoretDiffusionEnabled()));
        model.setFlowBoundariesDiffusionEnabled(true);
        model.setSoretDiffusionEnabled(true);
        assertTrue(model.getFlowBoundariesDiffusionEnabled() && model.getSoretDiffusionEnabled());
        // Compares only the last three names so any earlier events cannot matter. Their order
        // follows the order of the setter calls.
        assertEquals(List.of("MultiComponentDiffusionEnabled", "FlowBoundariesDiffusionEnabled", "SoretDiffusionEnabled"),
            changes.subList(changes.size() - 3, changes.size()));
    }

    @Test
    void secondaryGradientsAreChosenThroughTheirOption() {
        EnumeratedOptionInput input = new EnumeratedOptionInput(1);
        model.setSecondaryGradients(input);
        assertSame(input, model.getSecondaryGradients());
        // The same input object is passed through to the secondary gradient option, not replaced
        // by a new one.
        assertSame(input, model.getSecondaryGradientOption().getSelectedInput());
    }

    @Test
    void convectionSchemeIsChosenReadBackAndReported() {
        // Cleared so the list holds only this test's events. Both setters, under either name,
        // report "ConvectiveFluxOption".
        changes.clear();
        EnumeratedOptionInput mars = scheme(Type.MARS);
        EnumeratedOptionInput quick = scheme(Type.QUICK);
        model.setUpwind(mars);
        assertSame(mars, model.getConvectiveFluxOptionInput());
        model.setConvectiveFluxOptionInput(quick);
        assertSame(quick, model.getUpwind());
        // The Upwind accessors are alternative names for the convective flux option and its input.
        assertSame(model.getConvectiveFluxOption(), model.getUpwindOption());
        assertEquals(List.of("ConvectiveFluxOption", "ConvectiveFluxOption"), changes);
    }

    @Test
    void schemeParametersAreChildrenOnlyOfTheSchemesThatHaveThem() {
        // Index 7 lists only the bounded-central parameters and index 8 only the MARS ones. QUICK,
        // at index 3, lists none and leaves the model empty.
        model.setUpwind(scheme(Type.BOUNDED_CENTRAL));
        assertEquals(List.of(model.getBoundedCentralParameters()), List.copyOf(model.getChildren()));
        model.setUpwind(scheme(Type.MARS));
        assertEquals(List.of(model.getMarsSchemeParameters()), List.copyOf(model.getChildren()));
        model.setUpwind(scheme(Type.QUICK));
        assertTrue(model.isEmpty() && model.getChildren().isEmpty());
    }

    @Test
    void optionChangesAreRelayedOnceUntilDisconnect() {
        int[] notified = {0};
        model.getChangedObservable().addObserver(new NeoObserver() {
            public void update(NeoSubject subject, Object argument) {
                notified[0]++;
            }
        });
        // The getter runs twice before the change, yet the count is 1, so repeated getter calls do
        // not relay the same change twice.
        model.getConvectiveFluxOption();
        model.getConvectiveFluxOption().setSelectedInput(scheme(Type.MARS));
        assertEquals(1, notified[0]);
        // Calling ChildrenChanged with any property adds exactly one notification.
        model.ChildrenChanged(new NeoProperty());
        assertEquals(2, notified[0]);
        // After disconnect, option changes no longer reach the model's observers. Disconnecting a
        // model that was never observed must not throw either.
        model.disconnect();
        model.getConvectiveFluxOption().setSelectedInput(scheme(Type.QUICK));
        assertEquals(2, notified[0]);
        assertDoesNotThrow(new SegregatedSpeciesModel(new ClientServerObjectKey("unused"))::disconnect);
    }

    @Test
    void addMarsOptionSendsTheServerCommandThenJournalsIt() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // An autoflushing stream captures the stub's printed output. The finally block restores
        // System.out even if the call throws.
        System.setOut(new PrintStream(printed, true));
        try {
            model.addMARSOption();
        } finally {
            System.setOut(out);
        }
        // The command's argument map holds the model under its class name and prints it by key.
        // The command comes before the journal line.
        assertEquals("AddMARSOptionToSegSpecies {SegregatedSpeciesModel=model}\nmodel.addMARSOption();\n", printed.toString());
    }

    @Test
    void journalChildNamesEachModelChildAndHandsOthersToTheBase() {
        assertEquals("model.getConvectiveFluxOption()", model.journalChild(model.getConvectiveFluxOption()));
        assertEquals("model.getSecondaryGradientOption()", model.journalChild(model.getSecondaryGradientOption()));
        assertEquals("model.getBoundedCentralParameters()", model.journalChild(model.getBoundedCentralParameters()));
        assertEquals("model.getMarsSchemeParameters()", model.journalChild(model.getMarsSchemeParameters()));
        // An object that is not one of the model's children falls through to the base behaviour,
        // which returns its own symbol.
        assertEquals("other", model.journalChild(new ClientServerObject(new ClientServerObjectKey("other"))));
    }

    @Test
    void fluidFilmModelIsShownUnderItsOwnBean() throws Exception {
        SegregatedFluidFilmSpeciesModel film = Host.model(new SegregatedFluidFilmSpeciesModel(new ClientServerObjectKey("film")));
        film.setUpwind(scheme(Type.MARS));
        String shown = new SegregatedSpeciesModelNode(film).toString();
        assertTrue(shown.startsWith("Segregated Species (Segregated fluid film species model)\n"), shown);
        // MARS prints as "Convection = 8" and its child by key. The header uses the fluid film
        // model's own bean text.
        assertTrue(shown.endsWith("  Convection = 8\n  + marsSchemeParameters\n"), shown);
    }

    @Test
    void modelNodeShowsPropertiesAndFollowsTheChildren() throws Exception {
        // The node is built before the changes, so the text's tail proves it followed the children
        // through the change notification.
        SegregatedSpeciesModelNode node = new SegregatedSpeciesModelNode(model);
        model.setSoretDiffusionEnabled(true);
        model.setUpwind(scheme(Type.BOUNDED_CENTRAL));
        String shown = node.toString();
        assertTrue(shown.startsWith("Segregated Species (Segregated species model)\n"), shown);
        assertTrue(shown.contains("  Soret Effect = true\n"), shown);
        assertTrue(shown.endsWith("  Convection = 7\n  + boundedCentralParameters\n"), shown);
    }
}
