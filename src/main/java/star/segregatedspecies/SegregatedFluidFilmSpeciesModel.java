package star.segregatedspecies;

import star.base.neo.ClientServerObjectKey;
import star.locale.annotation.StarBean;

/**
 * Fluid Film version of <code>SegregatedSpeciesModel</code>
 */
@StarBean(display = "Segregated Species", hint = "Segregated fluid film species model")
public class SegregatedFluidFilmSpeciesModel extends SegregatedSpeciesModel {

    //!------------------------------------------------------------------------
    /**
     * Creates an instance of <code>SegregatedFluidFilmSpeciesModel</code>.
     * @param o key of neo object corresponding to this
     */
    //!------------------------------------------------------------------------
    public SegregatedFluidFilmSpeciesModel(ClientServerObjectKey o) {
        // Adds no behaviour of its own; properties, children and journalling all come from
        // SegregatedSpeciesModel for the same neo object key.
        super(o);
    }

}
