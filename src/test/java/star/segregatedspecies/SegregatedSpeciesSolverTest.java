/*
 * Tests the segregated species solver built by Host.solver, whose high-order temporal option is
 * stored and visible. The option counts as a child only while the enable flag is on and the option
 * stays visible. The tests also check the observer notifications, how journalChild names the
 * option, and what the node shows.
 */
package star.segregatedspecies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Host;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoObserver;
import star.base.neo.NeoProperty;
import star.base.neo.NeoSubject;
import star.common.HighOrderTemporalDiscretizationOption;
import star.segregatedspecies.ui.SegregatedSpeciesSolverNode;

class SegregatedSpeciesSolverTest {
    private final SegregatedSpeciesSolver solver = Host.solver();
    /**
     * Read back from the solver, so the later list and journal comparisons are against the very
     * object Host.solver stored.
     */
    private final HighOrderTemporalDiscretizationOption option = solver.getHighOrderTemporalDiscretizationOption();

    @Test
    void highOrderOptionIsListedWhileTheFlagIsOnAndItIsVisible() {
        int[] notified = {0};
        solver.getChangedObservable().addObserver(new NeoObserver() {
            public void update(NeoSubject subject, Object argument) {
                notified[0]++;
            }
        });
        // An unrelated value leaves the children empty while the flag is still off.
        solver.set("Other", true);
        assertTrue(solver.getChildren().isEmpty());
        solver.setEnableHighOrderTemporalDiscretization(true);
        assertTrue(solver.getEnableHighOrderTemporalDiscretization());
        assertEquals(List.of(option), List.copyOf(solver.getChildren()));
        // Hiding the option removes it without touching the flag, so the children are worked out
        // from visibility on every call.
        option.set("Visible", false);
        assertTrue(solver.getChildren().isEmpty());
        solver.notifyChildrenChanged(new NeoProperty());
        // Exactly two notifications reach the observer over these steps. The stub's set, used for
        // "Other" and "Visible", fires only property change events and never the changed
        // observable.
        assertEquals(2, notified[0]);
    }

    @Test
    void journalChildNamesTheHighOrderOptionAndHandsOthersToTheBase() {
        // The expression starts with the solver's key name, "segregatedSpeciesSolver".
        assertEquals("segregatedSpeciesSolver.getHighOrderTemporalDiscretizationOption()", solver.journalChild(option));
        assertEquals("other", solver.journalChild(new ClientServerObject(new ClientServerObjectKey("other"))));
    }

    @Test
    void solverNodeShowsTheFlagAndFollowsTheOption() throws Exception {
        // The node is created before the flag changes, so the option line shows that it followed
        // the change.
        SegregatedSpeciesSolverNode node = new SegregatedSpeciesSolverNode(solver);
        solver.setEnableHighOrderTemporalDiscretization(true);
        assertEquals("Segregated Species (Segregated species solver)\n  Enable High-Accuracy Temporal Discretization = true\n"
            + "  + highOrderTemporalDiscretizationOption\n", node.toString());
    }
}
