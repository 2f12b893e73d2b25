/*
 * A tree node for a segregated species solver, which passes the solver to the base node as both
 * constructor arguments.
 */
package star.segregatedspecies.ui;

import java.beans.IntrospectionException;

import star.common.ui.SolverNode;
import star.segregatedspecies.SegregatedSpeciesSolver;

/**
 * Solver node for SegregatedSpeciesSolver
 */
public class SegregatedSpeciesSolverNode extends SolverNode {

    public SegregatedSpeciesSolverNode(SegregatedSpeciesSolver solver) throws IntrospectionException {
        super(solver, solver);
    }
}
