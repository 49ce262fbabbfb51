/*
 * Descriptor of PageProto (page.proto), built in code.
 */
package unnamed;

public final class PageProtos {
    public static final ProtoTypeDescriptor pageDescriptor =
            new ProtoTypeDescriptor(n72.file("page.proto", "PageProto pageTitle=1:string pageBody=2:string")[0].d);
    /**
     * Must stay below pageDescriptor: static fields are set in textual order, so moving it up
     * would pass a null descriptor.
     */
    public static final FieldAccessTable2 pageFieldAccessTable = new FieldAccessTable2(pageDescriptor.descriptor);

    private PageProtos() {
    }
}
