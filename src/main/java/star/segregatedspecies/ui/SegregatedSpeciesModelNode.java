package star.segregatedspecies.ui;

import java.beans.IntrospectionException;

import star.common.ui.ModelNode;
import star.segregatedspecies.SegregatedSpeciesModel;

/**
 * Model node for SegregatedSpeciesModel
 */
public class SegregatedSpeciesModelNode extends ModelNode {
    //!------------------------------------------------------------------------
    /**
     * Constructs an instance of the node based on the node-type object
     * @param object non-node object for which node doesn't already exist
     * @throws IntrospectionException
     */
    //!------------------------------------------------------------------------
    public SegregatedSpeciesModelNode(SegregatedSpeciesModel object) throws IntrospectionException {
        // The same model is passed for both ModelNode constructor arguments; no separate object
        // stands behind this node.
        super(object, object);
    }
}
