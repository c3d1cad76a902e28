/*
 * Builds a UPnP response message with a given status, records the namespace of the action it
 * answers, and adds content-type, server and EXT headers at construction.
 */
package com.dormelor.sdk.library;

import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.message.header.UpnpHeader;

public class UpnpActionResponse extends org.fourthline.cling.model.message.c implements ActionNamespaceProvider
{
    public String actionNamespace;

    public UpnpActionResponse(org.fourthline.cling.model.meta.a action)
    {
        // An action alone means Status.OK; a status alone leaves actionNamespace null.
        this(UpnpResponse.Status.OK, action);
    }

    public UpnpActionResponse(UpnpResponse.Status status)
    {
        this(status, null);
    }

    public UpnpActionResponse(UpnpResponse.Status status, org.fourthline.cling.model.meta.a action)
    {
        super(new UpnpResponse(status));
        if (action != null)
        {
            // Instances of the one-letter type b get the fixed control namespace; any other action
            // takes its service's type string.
            if (action instanceof org.fourthline.cling.model.meta.b)
            {
                actionNamespace = "urn:schemas-upnp-org:control-1-0";
            }
            else
            {
                actionNamespace = action.getService().getServiceType().toString();
            }
        }
        // Headers are added last, after the superclass has been built around the response.
        addDefaultHeaders();
    }

    @Override
    public String getActionNamespace()
    {
        return actionNamespace;
    }

    public void addDefaultHeaders()
    {
        getHeaders().add(UpnpHeader.Type.CONTENT_TYPE, new org.fourthline.cling.model.message.header.b(org.fourthline.cling.model.message.header.b.d));
        getHeaders().add(UpnpHeader.Type.SERVER, new ServerInfoHeader());
        getHeaders().add(UpnpHeader.Type.EXT, new ExtensionHeader());
    }
}
