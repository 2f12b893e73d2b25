/*
 * Exposes the species discretization settings of a server-side object: boolean flags and child
 * objects, each looked up by a string key. The first call to getConvectiveFluxOption attaches an
 * observer to the convective flux option, so any change to that option is re-announced as a change
 * of this model; disconnect finishes that observer. getChildren builds the child list from the
 * base children plus the scheme-parameter objects that the current convection selection calls for.
 * journalChild maps each of these children to the accessor expression that reaches it.
 */
package star.segregatedspecies;

import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoObserver;
import star.base.neo.NeoProperty;
import star.base.neo.NeoSubject;
import star.common.EnumeratedOptionInput;
import star.common.Model;
import star.flow.BoundedCentralParameters;
import star.flow.ConvectiveFluxOption;
import star.flow.MarsSchemeParameters;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;
import star.metrics.SecondaryGradientOption;

/**
 * SegregatedSpeciesModel class defined which Discretization techniques
 * are used in scalar transport equations
 */
@StarBean(display = "Segregated Species", hint = "Segregated species model")
public class SegregatedSpeciesModel extends Model {
    /**
     * Stays null until getConvectiveFluxOption first runs; once it is non-null the observer is
     * known to be registered, which keeps it from being added twice.
     */
    private NeoObserver _boundedDifferencingOptionObserver = null;

    private class BoundedDifferencingOptionObserver
        extends NeoObserver
    {
        /**
         * Re-announces a convective flux option change as a change of this model, since the list
         * that getChildren returns depends on that option's selection.
         */
        public void update(NeoSubject subject, Object argument)
        {
            SegregatedSpeciesModel.this.getChangedObservable().notifyObservers();
        }
    }

    @Override
    public void disconnect() {
        // The observer exists only if getConvectiveFluxOption was called at least once, so it is
        // finished only in that case.
        if (_boundedDifferencingOptionObserver != null) {
            _boundedDifferencingOptionObserver.finish();
        }
        super.disconnect();
    }

    /**
     * Creates an instance of <code>SegregatedSpeciesModel</code>.
     * @param o key of neo object corresponding to this
     */
    public SegregatedSpeciesModel(ClientServerObjectKey o) {
        super(o);
    }

    /**
     * A change to any child property is reported to observers as a change of the model itself.
     */
    public void ChildrenChanged(NeoProperty info) {
        //
        // Notify anything observing this object
        //
        getChangedObservable().notifyObservers();
    }

    /**
     * @return getFlowBoundariesDiffusionEnabled
     */
    @StarBeanProperty(expert=true, display="Flow Boundary Diffusion", hint="Enable/disable diffusion at fluid flow boundaries")
    public boolean getFlowBoundariesDiffusionEnabled() {
        // The flag is kept on the underlying object under this key string, so the getter and
        // setter must use exactly the same key.
        return getBoolean("FlowBoundariesDiffusionEnabled");
    }

    public void setFlowBoundariesDiffusionEnabled(boolean newValue) {
        set("FlowBoundariesDiffusionEnabled", newValue);
    }

    /**
     * @return getMultiComponentDiffusionEnabled
     */
    @StarBeanProperty(expert=true, display="Multi-component Diffusion", hint="Enable/disable multi-component diffusion")
    public boolean getMultiComponentDiffusionEnabled() {
        return getBoolean("MultiComponentDiffusionEnabled");
    }

    public void setMultiComponentDiffusionEnabled(boolean newValue) {
        set("MultiComponentDiffusionEnabled", newValue);
    }

    /**
     * @return getSoretDiffusionEnabled
     */
    @StarBeanProperty(expert=true, display="Soret Effect", hint="Enable/disable Soret effect")
    public boolean getSoretDiffusionEnabled() {
        return getBoolean("SoretDiffusionEnabled");
    }

    public void setSoretDiffusionEnabled(boolean newValue) {
        set("SoretDiffusionEnabled", newValue);
    }

    public SecondaryGradientOption getSecondaryGradientOption() {
        // The cast assumes that the object stored under this key is a SecondaryGradientOption.
        return (SecondaryGradientOption) getClientServerObject("SecondaryGradientOption");
    }

    @StarBeanProperty(expert=true, display="Secondary Gradients", hint="Enable/disable secondary gradients (cross diffusion)", link = "SecondaryGradientOption")
    public EnumeratedOptionInput getSecondaryGradients() {
        return getSecondaryGradientOption().getSelectedInput();
    }

    public void setSecondaryGradients(EnumeratedOptionInput value) {
        getSecondaryGradientOption().setSelectedInput(value);
    }

    /**
     * This method is deprecated, use getConvectiveFluxOption() instead
     * @return the ConvectiveFluxOption object
     */
    @Deprecated
    public ConvectiveFluxOption getUpwindOption() {
        // Delegates, so this call also registers the change observer on first use.
        return getConvectiveFluxOption();
    }

    /**
     * @return the ConvectiveFluxOption object
     */
    public ConvectiveFluxOption getConvectiveFluxOption() {
        // The object is looked up again on every call; only the observer registration is limited
        // to the first call.
        ConvectiveFluxOption convectiveFluxOption =
            (ConvectiveFluxOption) this.getClientServerObject("ConvectiveFluxOption");

        if (_boundedDifferencingOptionObserver == null) {
            _boundedDifferencingOptionObserver = new BoundedDifferencingOptionObserver();

            convectiveFluxOption.getChangedObservable().
                addObserver(_boundedDifferencingOptionObserver);
        }

        return(convectiveFluxOption);
    }

    /*
     * @return EnumeratedOptionInput
     */
    @StarBeanProperty(display = "Convection", hint = "Convection scheme", link = "ConvectiveFluxOption")
    public EnumeratedOptionInput getUpwind() {
        return getConvectiveFluxOptionInput();
    }

    public void setUpwind(EnumeratedOptionInput value) {
        // The selection is stored on the child option rather than on this model, so the property
        // change is fired explicitly for listeners of the linked property.
        getConvectiveFluxOption().setSelectedInput(value);
        firePropertyChange("ConvectiveFluxOption");
    }

    public EnumeratedOptionInput getConvectiveFluxOptionInput()
    {
        return(this.getConvectiveFluxOption().getSelectedInput());
    }

    public void setConvectiveFluxOptionInput(
        EnumeratedOptionInput input)
    {
        // Does the same as setUpwind, under the non-deprecated property name.
        this.getConvectiveFluxOption().setSelectedInput(input);

        this.firePropertyChange("ConvectiveFluxOption");
    }

    public boolean isEmpty()
    {
        // The model counts as empty when the selected convection option has no scheme parameters;
        // getChildren then adds no parameter objects.
        return !getConvectiveFluxOption().hasSchemeParameters();
    }

    public BoundedCentralParameters getBoundedCentralParameters()
    {
        return(
            (BoundedCentralParameters)
                this.getClientServerObject("BoundedCentralParameters"));
    }

    public MarsSchemeParameters getMarsSchemeParameters()
    {
        return(
            (MarsSchemeParameters)
                this.getClientServerObject("MarsSchemeParameters"));
    }

    @Override
    public Collection<Object> getChildren()
    {
        // The base children are copied into a new Vector, so the additions below leave the base
        // collection untouched.
        Vector<Object> result = new Vector<Object>(super.getChildren());

        if (this.isEmpty() == false)
        {
            ConvectiveFluxOption cfo = this.getConvectiveFluxOption();

            // selection index 7 carries the bounded-central parameters
            if (cfo.getSelected() == 7)
            {
                result.add(this.getBoundedCentralParameters());
            }

            // This check is independent of the index check above, so each parameter object is
            // added only when its own condition holds.
            if (cfo.getSelectedElement() == ConvectiveFluxOption.Type.MARS)
            {
                result.add(this.getMarsSchemeParameters());
            }
        }

        return(result);
    }

    public void addMARSOption() {
        NeoProperty args = new NeoProperty();

        args.put("SegregatedSpeciesModel", this);

        // Runs the server command with this model passed as its argument, then records the call in
        // the journal so that replaying the journal calls addMARSOption again.
        this.execute("AddMARSOptionToSegSpecies", args);
        methodToJournal("addMARSOption");
    }

    @Override
    public String journalChild(ClientServerObject child)
    {
        // For the convective flux option, for example, the result is this model's journal symbol
        // followed by ".getConvectiveFluxOption()".
        String journalString = this.asJournalSymbol() + ".";

        // Children are matched by identity against freshly fetched objects; calling
        // getConvectiveFluxOption here also registers the observer if it is not yet registered.
        if (child == this.getConvectiveFluxOption())
        {
            journalString += "getConvectiveFluxOption()";
        }
        else if (child == this.getSecondaryGradientOption())
        {
            journalString += "getSecondaryGradientOption()";
        }
        else if (child == this.getBoundedCentralParameters())
        {
            journalString += "getBoundedCentralParameters()";
        }
        else if (child == this.getMarsSchemeParameters())
        {
            journalString += "getMarsSchemeParameters()";
        }
        else
        {
            // An unmatched child replaces the whole string with the base class result, dropping
            // the prefix built above.
            journalString = super.journalChild(child);
        }

        return(journalString);
    }
}
