// Stand-in for Cling's action argument (org.fourthline.cling.model.meta.ActionArgument): its datatype.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.Datatype;

public class ActionArgument<S> {
    private final Datatype datatype;

    public ActionArgument(Datatype datatype) {
        this.datatype = datatype;
    }

    public Datatype getDatatype() {
        return datatype;
    }
}
