/*
 * Controls whether the species solver offers high-order temporal discretization: a boolean flag
 * enables it, and the option object appears as a child only when the flag is on and the option
 * reports that it is visible. A property listener added in the constructor turns changes of that
 * flag into change notifications of the solver, so that observers re-read the child list.
 * journalChild supplies the accessor path for that child.
 */
package star.segregatedspecies;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Vector;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoProperty;
import star.common.HighOrderTemporalDiscretizationOption;
import star.common.ScalarSolverBase;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

/**
 * Definition of Segregated Species Solver
 */
@StarBean(display = "Segregated Species", hint = "Segregated species solver")
public class SegregatedSpeciesSolver extends ScalarSolverBase {

    /** FIELDS */
    public static final String ENABLE_HIGH_ORDER_TEMPORAL = "EnableHighOrderTemporalDiscretization";
    private HOTemporalListener _hoTemporalListener = new HOTemporalListener();


    /**
     * Creates an instance of Segregated Species Solver
     * @param o neo object corresponding to this segregated species solver
     */
    public SegregatedSpeciesSolver(ClientServerObjectKey o) {
        super(o);
        // The listener must be attached at construction so that flag changes made through set are
        // reported from the start.
        this.addPropertyChangeListener(_hoTemporalListener);
    }

    public void notifyChildrenChanged(NeoProperty args) {
        // Re-announces child changes as a change of the solver itself.
        getChangedObservable().notifyObservers();
    }

    @StarBeanProperty(display = "Enable High-Accuracy Temporal Discretization", hint = "Use to enable and display solver node with high-accuracy temporal discretization options")
    public boolean getEnableHighOrderTemporalDiscretization(){
        return getBoolean(ENABLE_HIGH_ORDER_TEMPORAL);
    }

    public void setEnableHighOrderTemporalDiscretization(boolean newValue){
        set(ENABLE_HIGH_ORDER_TEMPORAL, newValue);
    }

    public HighOrderTemporalDiscretizationOption getHighOrderTemporalDiscretizationOption(){
        return (HighOrderTemporalDiscretizationOption) getClientServerObject("HighOrderTemporalDiscretizationOption");
    }

    public boolean isEmpty()
    {
        // Returns false in every case, so the isEmpty test in getChildren never excludes the
        // option.
        return(false);
    }

    private class HOTemporalListener implements PropertyChangeListener{
        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            // Only changes to the enable flag trigger a notification; all other property changes
            // are ignored.
            if (evt.getPropertyName().equals(ENABLE_HIGH_ORDER_TEMPORAL)){
                SegregatedSpeciesSolver.this.getChangedObservable().notifyObservers();
            }
        }
    }

    @Override
    public Collection<Object> getChildren() {
        Vector<Object> result = new Vector<Object>(super.getChildren());
        // The flag is tested before the option's visibility, so the option is fetched only when
        // the flag is on.
        if(!isEmpty() && getEnableHighOrderTemporalDiscretization() && getHighOrderTemporalDiscretizationOption().isVisible()){
            result.add(getHighOrderTemporalDiscretizationOption());
        }
        return result;
    }

    @Override
    public String journalChild(ClientServerObject child) {
        final StringBuilder string = new StringBuilder( asJournalSymbol() + ".");
        if(child == getHighOrderTemporalDiscretizationOption()){
            string.append("getHighOrderTemporalDiscretizationOption()");
        } else {
            // Children other than the option are journaled by the base class, and the prefix built
            // above is discarded.
            return super.journalChild(child);
        }
        return string.toString();
    }
}
