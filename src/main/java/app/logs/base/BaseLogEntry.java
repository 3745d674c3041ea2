/*
 * An abstract node whose element name is resolved through the naming context. On construction it
 * records three attributes: the slot number, the parsed header cookie and the slot reference's own
 * text.
 */
package app.logs.base;

import elements.ElementDescriptor;

import slots.SlotRef;

import app.util3.Cookie;

import context.NamingContext;

import nodes.Node;

import util2.StringDecoder;

public abstract class BaseLogEntry extends Node {
    /**
     * Field initializers run after the super call and before the constructor body, so header is
     * already parsed when it is written into the attributes.
     */
    public final Cookie header = Cookie.parse(StringDecoder.decode(""
            , ""));

    public BaseLogEntry(NamingContext ctx, SlotRef ref) {

        super(new ElementDescriptor(ctx.resolve(StringDecoder.decode(""
                , "")),null,null,null));

        attributes().set(StringDecoder.decode(""
                , ""),Integer.toString(ref.getSlot()));
        attributes().set(StringDecoder.decode(""
                , ""),header.toString());
        attributes().set(StringDecoder.decode(""
                , ""),ref.toString());
    }
}
