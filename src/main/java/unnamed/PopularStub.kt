package unnamed

class PopularStub(vi: vi4, kn: kn0) : o0(vi, kn) {
    suspend fun fetchIndex(p: PopularRequest, il: il5): Any? {
        val b = this.b as vi4
        var a = PopularGrpc.indexMethod
        // Lazy one-time build of the method descriptor. The value is read again under the class
        // lock, so two callers racing here never both build and publish it.
        if (a == null) {
            synchronized(PopularGrpc::class.java) {
                a = PopularGrpc.indexMethod
                if (a == null) {
                    val sx = x13.b()
                    sx.d = tl5.UNARY
                    sx.e = x13.a("bilibili.app.show.v1.Popular", "Index")
                    sx.a = true
                    sx.b = wt1.U(PopularRequest.getDefaultInstance())
                    sx.c = wt1.U(PopularReply.getDefaultInstance())
                    sx.f = ServiceDescriptorSupplier(16)
                    a = sx.a()
                    PopularGrpc.indexMethod = a
                }
            }
        }
        val method = a!!
        val c1 = this.c as kn0
        // This stub only issues unary calls; a descriptor of any other type ends the call with
        // null.
        if (method.c != tl5.UNARY) {
            vj5.m(method, "Expected a unary RPC method, but got ")
            return null
        }
        val zy1 = zy(p)
        val k1 = k(b, method, c1, il, zy1, null, 2)
        val zs = zs1(3, k1)
        val ij1 = ij(zs, method, null, 21)
        val zs2 = zs1(3, ij1)
        return pd.Q(zs2)
    }
}
