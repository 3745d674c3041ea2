package app.logs.base;

import elements.ElementDescriptor;

import slots.SlotRef;

import context.Context2;

import nodes.Node;

import util2.StringDecoder;

public abstract class IndexedLogEntry extends Node {

    public IndexedLogEntry(Context2 ctx, SlotRef ref) {
        this(ctx,ref.getSlot());
    }

    public IndexedLogEntry(Context2 ctx, int slot) {

        super(new ElementDescriptor(ctx.resolve(StringDecoder.decode(""
                ,"")),null,null,null));

        attributes().set(StringDecoder.decode(""
                , ""),slot);
    }
}
