// Stand-in for the host program's client API: only what the module calls, not the real class.
package star.common.ui;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import star.base.neo.ClientServerObject;
import star.base.neo.NeoObserver;
import star.base.neo.NeoSubject;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

/** The node the host's tree shows: the bean's name, its annotated properties and the object's children. */
public class ModelNode {
    private final Object bean;
    private final List<Method> getters = new ArrayList<>();
    private Collection<Object> children;

    public ModelNode(ClientServerObject object, Object bean) throws IntrospectionException {
        this.bean = bean;
        for (PropertyDescriptor property : Introspector.getBeanInfo(bean.getClass()).getPropertyDescriptors()) {
            Method getter = property.getReadMethod();
            if (getter != null && getter.isAnnotationPresent(StarBeanProperty.class)) {
                getters.add(getter);
            }
        }
        children = object.getChildren();
        object.getChangedObservable().addObserver(new NeoObserver() {
            public void update(NeoSubject subject, Object argument) {
                children = object.getChildren();
            }
        });
    }

    @Override
    public String toString() {
        StarBean star = bean.getClass().getAnnotation(StarBean.class);
        StringBuilder text = new StringBuilder(star.display() + " (" + star.hint() + ")\n");
        try {
            for (Method getter : getters) {
                text.append("  ").append(getter.getAnnotation(StarBeanProperty.class).display())
                    .append(" = ").append(getter.invoke(bean)).append('\n');
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (Object child : children) {
            text.append("  + ").append(child).append('\n');
        }
        return text.toString();
    }
}
