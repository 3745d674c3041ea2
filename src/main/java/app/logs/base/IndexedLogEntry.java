/*
 * An abstract node whose element name is resolved through the naming context, carrying a single
 * attribute: the slot number.
 */
package app.logs.base;

import elements.ElementDescriptor;

import slots.SlotRef;

import context.NamingContext;

import nodes.Node;

import util2.StringDecoder;

public abstract class IndexedLogEntry extends Node {

    public IndexedLogEntry(NamingContext ctx, SlotRef ref) {
        // Only the slot number is kept from the reference, and both constructors end in the same
        // setup.
        this(ctx,ref.getSlot());
    }

    public IndexedLogEntry(NamingContext ctx, int slot) {

        super(new ElementDescriptor(ctx.resolve(StringDecoder.decode(""
                ,"")),null,null,null));

        attributes().set(StringDecoder.decode(""
                , ""),slot);
    }
}
