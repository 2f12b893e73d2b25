/*
 * Sets up and drives the segregated species classes the way the host program would. model() and
 * solver() fill fresh objects with the child options the server would hold. main wraps two models
 * and one solver in tree nodes and prints them. It then changes the diffusion switches, the
 * gradient choice and the convection scheme, and prints the nodes again. Last, it prints the
 * journal expression for each child. The tests reuse model() and solver(), so every test starts
 * from the same filled objects.
 */
package host;

import java.beans.IntrospectionException;
import java.util.List;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.EnumeratedOptionInput;
import star.common.HighOrderTemporalDiscretizationOption;
import star.flow.BoundedCentralParameters;
import star.flow.ConvectiveFluxOption;
import star.flow.MarsSchemeParameters;
import star.metrics.SecondaryGradientOption;
import star.segregatedspecies.SegregatedFluidFilmSpeciesModel;
import star.segregatedspecies.SegregatedSpeciesModel;
import star.segregatedspecies.SegregatedSpeciesSolver;
import star.segregatedspecies.ui.SegregatedSpeciesModelNode;
import star.segregatedspecies.ui.SegregatedSpeciesSolverNode;

/** Does the host program's part: builds the objects it would hand in, shows the nodes, changes settings as a user. */
public class Host {
    /** Stores in the model the children the server holds for it. */
    public static <M extends SegregatedSpeciesModel> M model(M model) {
        // Each key name becomes the child's journal symbol and the text a node prints for it,
        // because ClientServerObject.toString returns the key name; for example, "+
        // marsSchemeParameters".
        model.set("ConvectiveFluxOption", new ConvectiveFluxOption(new ClientServerObjectKey("convectiveFluxOption")));
        model.set("SecondaryGradientOption", new SecondaryGradientOption(new ClientServerObjectKey("secondaryGradientOption")));
        model.set("BoundedCentralParameters", new BoundedCentralParameters(new ClientServerObjectKey("boundedCentralParameters")));
        model.set("MarsSchemeParameters", new MarsSchemeParameters(new ClientServerObjectKey("marsSchemeParameters")));
        return model;
    }

    /** A solver holding its high-order temporal option, visible. */
    public static SegregatedSpeciesSolver solver() {
        SegregatedSpeciesSolver solver = new SegregatedSpeciesSolver(new ClientServerObjectKey("segregatedSpeciesSolver"));
        HighOrderTemporalDiscretizationOption option =
            new HighOrderTemporalDiscretizationOption(new ClientServerObjectKey("highOrderTemporalDiscretizationOption"));
        // Stored under "Visible" because isVisible reads the boolean of that name. The solver test
        // shows the option is listed as a child only while this is true and the enable flag is on.
        option.set("Visible", true);
        solver.set("HighOrderTemporalDiscretizationOption", option);
        return solver;
    }

    /**
     * IntrospectionException comes from the node constructors, which inspect the bean class for
     * annotated getters.
     */
    public static void main(String[] args) throws IntrospectionException {
        List<SegregatedSpeciesModel> models = List.of(
            model(new SegregatedSpeciesModel(new ClientServerObjectKey("segregatedSpeciesModel"))),
            model(new SegregatedFluidFilmSpeciesModel(new ClientServerObjectKey("segregatedFluidFilmSpeciesModel"))));
        SegregatedSpeciesSolver solver = solver();
        // The nodes are built before any setting changes, so the second print shows only what they
        // picked up through each object's changed observable.
        List<Object> nodes = List.of(new SegregatedSpeciesModelNode(models.get(0)),
            new SegregatedSpeciesModelNode(models.get(1)), new SegregatedSpeciesSolverNode(solver));
        nodes.forEach(System.out::println);

        for (SegregatedSpeciesModel model : models) {
            model.setSoretDiffusionEnabled(true);
            model.setMultiComponentDiffusionEnabled(true);
            model.setSecondaryGradients(new EnumeratedOptionInput(1));
            // BOUNDED_CENTRAL has ordinal 7, so the printed children are just the bounded-central
            // parameters.
            model.setUpwind(new EnumeratedOptionInput(ConvectiveFluxOption.Type.BOUNDED_CENTRAL.ordinal()));
            System.out.println(model.getChildren());
            // MARS has ordinal 8, which makes the MARS parameters the listed child in place of the
            // bounded-central ones.
            model.setUpwind(new EnumeratedOptionInput(ConvectiveFluxOption.Type.MARS.ordinal()));
            // Prints the server command line first, then the journal line, as the model test
            // asserts.
            model.addMARSOption();
        }
        // The option was made visible in solver(), so turning the flag on is enough to list it
        // under the solver node.
        solver.setEnableHighOrderTemporalDiscretization(true);
        nodes.forEach(System.out::println);

        for (SegregatedSpeciesModel model : models) {
            for (ClientServerObject child : List.of(model.getConvectiveFluxOption(), model.getSecondaryGradientOption(),
                    model.getBoundedCentralParameters(), model.getMarsSchemeParameters())) {
                // For the first model this gives expressions such as
                // "segregatedSpeciesModel.getConvectiveFluxOption()", built from the model's key
                // name.
                System.out.println(model.journalChild(child));
            }
        }
        System.out.println(solver.journalChild(solver.getHighOrderTemporalDiscretizationOption()));
    }
}
