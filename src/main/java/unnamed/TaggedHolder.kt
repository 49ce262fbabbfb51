/*
 * Bundles many unrelated helpers into one class whose behaviour depends on the integer kind fixed
 * at construction. Each constructor puts its inputs into the two untyped slots primary and
 * secondary, and most methods cast those slots to the types they expect, so a method called on a
 * holder built for another kind fails with ClassCastException. The helpers include reflective
 * accessors for map and repeated message fields, in-order writing of extension fields, dotted
 * property lookups, a file lock, record serialization, HTTP request helpers and span application.
 * Several of them keep state between calls in the slots: a lazily created span buffer, a cached
 * map snapshot, an open lock channel and a current extension entry.
 */
package unnamed

import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.SparseIntArray
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.CancellationException

// One holder type shared by several variants; [kind] selects how primary and secondary are used.
class TaggedHolder : SpanCallback, ParserFactory, ManifestParser, MessageFieldAccessor, StreamListener, RouteResolver, ItemFilter, NameTable {
    /**
     * Chosen once by the constructor; toString, getField, addField and the other kind-switched
     * methods branch on it, and branches only test 8, 13, 16 and 22, with every other value taking
     * the else branch.
     */
    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kinds not listed here fall to the else branch, so any such kind gets the 512-byte buffer
        // with a DataOutputStream over it that serialize expects.
        when (kind) {
            11 -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
            12 -> {
                primary = HashMap<Any?, Any?>()
            }
            25 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = ""
            }
            26 -> {
                primary = IndexBuffer(0)
                secondary = IndexBuffer(0)
            }
            29 -> {
                primary = ValueBuffer()
                secondary = ValueBuffer()
            }
            else -> {
                val stream = ByteArrayOutputStream(512)
                primary = stream
                secondary = DataOutputStream(stream)
            }
        }
    }

    constructor(kind: Int, primary: Any?, secondary: Any?, off: Boolean) {
        this.kind = kind
        // The arguments are stored in reverse: the parameter named primary goes into the secondary
        // slot and the other one into primary.
        this.secondary = primary
        this.primary = secondary
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(kind: Int, off: Boolean) {
        this.kind = kind
    }

    constructor(editText: InputField) {
        kind = 0
        this.primary = editText
        val watcher = InputTextWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking: the outer test skips the lock once the shared factory exists,
        // and the inner test stops two threads that both saw null from each creating one.
        if (SpanEditableFactory.instance == null) {
            synchronized(SpanEditableFactory.LOCK) {
                if (SpanEditableFactory.instance == null) {
                    val factory = SpanEditableFactory()
                    // The watcher class is optional; a failed lookup leaves it unset.
                    try {
                        SpanEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false, SpanEditableFactory::class.java.classLoader)
                    } catch (e: Throwable) {
                    }
                    // The factory is published only after the optional class lookup, so a thread
                    // that sees a non-null instance also sees the lookup's result.
                    SpanEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(SpanEditableFactory.instance)
    }

    constructor(path: String) {
        kind = 3
        // lockFile later opens this path, so holder "data/db" locks "data/db.lck".
        primary = path + ".lck"
    }

    constructor(template: RequestTemplate, executor: RequestExecutor) {
        kind = 13
        primary = template
        secondary = executor
    }

    constructor(status: CallStatus, extra: Any?) {
        kind = 15
        primary = status
        secondary = extra
    }

    constructor(source: ValueSource, value: StoredValue) {
        kind = 17
        primary = source
        secondary = Lazies.of(value)
    }

    constructor(strings: StringTable, names: QualifiedNameTable) {
        kind = 28
        primary = strings
        secondary = names
    }

    constructor(text: String, scope: Class<*>, callback: Class<*>) {
        kind = 9
        val methods = RepeatedFieldMethods(text, scope, callback)
        // The field's element type is taken from the return type of the reflected single-element
        // getter.
        primary = (methods.repeatedGetter as Method).returnType
        secondary = methods
    }

    constructor(values: LinkedHashMap<Any?, Any?>, prefix: String) {
        kind = 24
        primary = values
        secondary = prefix
    }

    constructor(info: MapFieldInfo, classTag: Class<*>) {
        kind = 8
        primary = info
        // Keeps the map entry's default message, fetched through the class's static
        // getDefaultInstance, so addField can convert foreign entries and newBuilderForField2 can
        // start new ones.
        secondary = (ReflectiveMessage.invokeReflective(ReflectiveMessage.findDefaultInstance(classTag, "getDefaultInstance"), null) as ReflectiveMessage)
            .internalGetMapFieldReflection(info.descriptor.number).getDefaultEntry()
    }

    constructor(selector: KeySelector) {
        kind = 21
        primary = selector
        secondary = ObjectIntCounter()
    }

    constructor(message: ExtendableMessage) {
        kind = 10
        // Throws if the message has no extension set; the iterator is primed so secondary holds
        // the first entry, or stays null when there are none, which makes writeFieldsUpTo return
        // at once.
        val extensions = message.extensions!!
        val iterator = (extensions.fields.entries as FieldEntrySet).iterator()
        primary = iterator
        if (iterator.hasNext()) {
            secondary = iterator.next() as Map.Entry<*, *>
        }
    }

    override fun onHeaders(headers: HeaderSet) = (primary as StreamListener).onHeaders(headers)

    override fun onReady() = (primary as StreamListener).onReady()

    override fun onMessage(source: MessageSource) = (primary as StreamListener).onMessage(source)

    override fun dispatchStatus(status: CallStatus, progress: CallProgress, headers: HeaderSet) {
        // Counts the outcome before the delegate sees the status, so the counters reflect the call
        // even if the delegate throws.
        val counters = (secondary as CallTracker).owner.counters
        if (status.isOk()) (counters.succeeded as Counter).increment() else (counters.failed as Counter).increment()
        (primary as StreamListener).dispatchStatus(status, progress, headers)
    }

    override fun applySpan(text: CharSequence, start: Int, end: Int, match: GlyphMatch): Boolean {
        // Matches with bit 4 set are reported as handled without adding any span.
        if ((match.flags and 4) > 0) {
            return true
        }
        if ((primary as SpanBuffer?) == null) {
            // The buffer is created on the first span only; text that is not already Spannable is
            // copied into a SpannableString, and getResult returns null until then.
            primary = SpanBuffer(if (text is Spannable) text else SpannableString(text))
        }
        secondary as SpanFactory
        val span = GlyphSpan(match)
        (primary as SpanBuffer).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    // Keeps at most seven items per key; further items with that key are removed.
    override fun pruneRemovedItems(items: ItemList) {
        val counter = secondary as ObjectIntCounter
        // Counts are rebuilt from scratch on every call, so each pass limits each key
        // independently of earlier passes.
        counter.clear()
        // Iterates over a copy so items can be removed from the list during the loop. Example:
        // nine items sharing one key keep the first seven; the eighth and ninth find a count of 7
        // and are removed.
        for (item in items.toList()) {
            val key = (primary as KeySelector).keyOf(item)
            val index = counter.indexOf(key)
            val count = if (index >= 0) counter.values[index] else 0
            if (count == 7) {
                items.remove(item)
            } else {
                counter.set(count + 1, key)
            }
        }
    }

    override fun getField(builder: ReflectiveBuilder): Any? {
        when (kind) {
            8 -> {
                val info = primary as MapFieldInfo
                val arrayList = ArrayList<Any?>()
                var i = 0
                // Re-reads the map field's list on each pass and copies it into a read-only list,
                // so callers cannot change the builder through the result.
                while (i < builder.getMapField(info.descriptor.number).getList().size) {
                    arrayList.add(builder.getMapField(info.descriptor.number).getList()[i])
                    i++
                }
                return Collections.unmodifiableList(arrayList)
            }
            else -> return ReflectiveMessage.invokeReflective((secondary as RepeatedFieldMethods).builderGetter as Method, builder)
        }
    }

    override fun hasField2(builder: ReflectiveBuilder): Boolean {
        when (kind) {
            8 -> throw UnsupportedOperationException("hasField() is not supported for repeated fields.")
            else -> throw UnsupportedOperationException("hasField() called on a repeated field.")
        }
    }

    override fun getFieldBuilder2(builder: ReflectiveBuilder): ProtoBuilder {
        when (kind) {
            8 -> throw UnsupportedOperationException("Nested builder not supported for map fields.")
            else -> throw UnsupportedOperationException("getFieldBuilder() called on a repeated field.")
        }
    }

    override fun getFieldValue(message: ReflectiveMessage): Any? {
        when (kind) {
            8 -> {
                val arrayList = ArrayList<Any?>()
                // Builds the list through getRepeatedFieldCount and getRepeatedField, so both
                // kinds of map access go through the same index lookups.
                for (i in 0 until getRepeatedFieldCount(message)) arrayList.add(getRepeatedField(message, i))
                return Collections.unmodifiableList(arrayList)
            }
            else -> return ReflectiveMessage.invokeReflective((secondary as RepeatedFieldMethods).getter as Method, message)
        }
    }

    override fun getRepeatedField(message: ReflectiveMessage, i: Int): Any? {
        when (kind) {
            8 -> return message.internalGetMapFieldReflection((primary as MapFieldInfo).descriptor.number).getList().get(i)
            else -> return ReflectiveMessage.invokeReflective((secondary as RepeatedFieldMethods).repeatedGetter as Method, message, i)
        }
    }

    override fun hasFieldValue(message: ReflectiveMessage): Boolean {
        when (kind) {
            8 -> throw UnsupportedOperationException("hasField() is not supported for repeated fields.")
            else -> throw UnsupportedOperationException("hasField() called on a repeated field.")
        }
    }

    override fun getDefaultField(message: ReflectiveMessage): Any? = getFieldValue(message)

    override fun getRepeatedFieldCount(message: ReflectiveMessage): Int {
        when (kind) {
            8 -> return message.internalGetMapFieldReflection((primary as MapFieldInfo).descriptor.number).getList().size
            else -> return ReflectiveMessage.invokeReflective((secondary as RepeatedFieldMethods).counter as Method, message) as Int
        }
    }

    override fun newBuilderForField2(): ProtoBuilder {
        when (kind) {
            // Starts from the stored default entry, so the builder yields entries of the map's own
            // entry type.
            8 -> return (secondary as EntryMessage).newBuilderForType()
            else -> throw UnsupportedOperationException("newBuilderForField() called on a repeated field.")
        }
    }

    override fun copyWithRegistry(manifest: BaseManifest, previous: PreviousManifest): ManifestParser {
        // Wraps the copied inner parser in a new kind 5 holder that keeps the same filter list, so
        // copies filter the same way.
        return TaggedHolder(5, (primary as ParserFactory).copyWithRegistry(manifest, previous), secondary as List<*>?)
    }

    override fun copy(): ManifestParser {
        return TaggedHolder(5, (primary as ParserFactory).copy(), secondary as List<*>?)
    }

    override fun addField(builder: ReflectiveBuilder, value: Any?) {
        when (kind) {
            8 -> {
                val collection = builder.getMutableMapField((primary as MapFieldInfo).descriptor.number).getMutableList()
                val message = value as EntryMessage?
                val defaultEntry = secondary as EntryMessage
                // Null passes through; an entry already of the default entry's class is added as
                // is, and any other message is merged into a builder of the default entry so the
                // list only holds entries of that class.
                val entryMessage = if (message == null) {
                    null
                } else if (defaultEntry.javaClass.isInstance(message)) {
                    message
                } else {
                    defaultEntry.toBuilder().mergeFrom(message).build()
                }
                collection.add(entryMessage)
            }
            else -> ReflectiveMessage.invokeReflective((secondary as RepeatedFieldMethods).adder as Method, builder, value)
        }
    }

    override fun setField(builder: ReflectiveBuilder, value: Any?) {
        when (kind) {
            8 -> {
                // Clears first, then adds each element through addField so every element gets the
                // same conversion as a single add.
                builder.getMutableMapField((primary as MapFieldInfo).descriptor.number).getMutableList().clear()
                for (element in value as List<*>) addField(builder, element)
            }
            else -> {
                ReflectiveMessage.invokeReflective((secondary as RepeatedFieldMethods).clearer as Method, builder)
                for (element in value as List<*>) addField(builder, element)
            }
        }
    }

    @Throws(IOException::class)
    override fun readTransformed(uri: Uri, inputStream: InputStream): FilterableManifest {
        val manifest = (primary as ManifestParser).readTransformed(uri, inputStream) as FilterableManifest
        val list = secondary as List<*>?
        return if (list != null && list.isNotEmpty()) manifest.copy(list) as FilterableManifest else manifest
    }

    override fun resolveRoute(key: RouteKey): ClassRoute? {
        val registry = primary as RouteRegistry
        val factory = secondary as RouteFactory
        factory.config().settings!!
        val match = RouteLookup.find(registry, key, LookupModes.DEFAULT) ?: return null
        RouteKeys.keyOf(match.target).equals(key)
        return factory.create(match)
    }

    override fun areEqual(a: Any?, b: Any?): Boolean {
        val selector = primary as KeySelector
        // Items count as equal when the selector maps them to equal keys, and both keys may be
        // null.
        return LangUtils.areEqual(selector.keyOf(a), selector.keyOf(b))
    }

    override fun getPath(i: Int): String {
        val parts = collectNames(i)
        val packageParts = parts.first as List<*>
        // Package parts are joined with "/" and class parts with ".", so package [a, b] and
        // classes [Outer, Inner] give "a/b/Outer.Inner", and an empty package gives just
        // "Outer.Inner".
        val className = CollectionUtils.joinToText(parts.second as List<*>, ".", null, null, null, 62)
        return if (packageParts.isEmpty()) className else CollectionUtils.joinToText(packageParts, "/", null, null, null, 62) + "/" + className
    }

    /**
     * True when any step of the name chain has kind ordinal 2.
     */
    override fun isFlagged(i: Int): Boolean = collectNames(i).third as Boolean

    override fun getString(i: Int): String = (primary as StringTable).strings.get(i) as String

    fun collectNames(i: Int): ValueTriple {
        var index = i
        val packageParts = LinkedList<String>()
        val classParts = LinkedList<String>()
        var local = false
        // Walks from entry i up through parentIndex until -1, adding each name at the front so the
        // lists end up root first; ordinals 0 and 2 are class parts, 1 is a package part, and any
        // other ordinal throws.
        while (index != -1) {
            val entry = (secondary as QualifiedNameTable).names.get(index) as QualifiedName
            val name = (primary as StringTable).strings.get(entry.nameIndex) as String
            val ordinal = entry.kind.ordinal
            if (ordinal == 0) {
                classParts.addFirst(name)
            } else if (ordinal != 1) {
                if (ordinal == 2) {
                    classParts.addFirst(name)
                    local = true
                } else {
                    throw NoWhenBranchMatchedException()
                }
            } else {
                packageParts.addFirst(name)
            }
            index = entry.parentIndex
        }
        return ValueTriple(packageParts, classParts, local)
    }

    fun getStringList(): ArrayList<String> {
        val map = primary as Map<String, String>
        val prefix = secondary as String
        // The size key is required and must parse as an int, else ConfigException or
        // NumberFormatException is thrown.
        val sizeText = map[LangUtils.plus(prefix, "size")] ?: throw ConfigException(Concat.of("Property ", prefix, ".size not found."), null)
        val range = Ranges.until(0, java.lang.Integer.parseInt(sizeText))
        val arrayList = ArrayList<String>(IterableUtils.sizeOrDefault(range, 10))
        val iterator = range.iterator()
        while (iterator.hasMore) {
            // Reads keys prefix+"0" up to prefix+(size−1); any missing index throws a
            // NullPointerException from the !! operator.
            val element = map[LangUtils.plus(prefix, iterator.nextInt().toString())]!!
            arrayList.add(element)
        }
        return arrayList
    }

    // Writes the pending entries whose field number is below i, advancing the stored entry.
    fun writeFieldsUpTo(i: Int, writer: CodedWriter) {
        val iterator = primary as Iterator<*>
        while (true) {
            val current = secondary as Map.Entry<*, *>?
            if (current == null || (current.key as ExtensionKey).number >= i) {
                return
            }
            val key = (secondary as Map.Entry<*, *>).key as ExtensionKey
            val value = (secondary as Map.Entry<*, *>).value
            val wireKind = key.wireKind
            val number = key.number
            if (key.isRepeated) {
                for (element in value as List<*>) {
                    if (wireKind == WireKind.GROUP) {
                        val group = element as GroupMessage
                        // Groups are framed by a start-group tag (wire type 3) and an end-group
                        // tag (wire type 4) with the same number instead of a length prefix.
                        writer.writeTag(number, 3)
                        group.writeTo(writer)
                        writer.writeTag(number, 4)
                        continue
                    }
                    writer.writeTag(number, wireKind.wireType)
                    ExtensionSet.writeElement(writer, wireKind, element)
                }
            } else if (wireKind == WireKind.GROUP) {
                val group = value as GroupMessage
                writer.writeTag(number, 3)
                group.writeTo(writer)
                writer.writeTag(number, 4)
            } else {
                writer.writeTag(number, wireKind.wireType)
                ExtensionSet.writeElement(writer, wireKind, value)
            }
            if (iterator.hasNext()) {
                secondary = iterator.next() as Map.Entry<*, *>
                continue
            }
            // Once the iterator is exhausted the current entry becomes null, so later calls write
            // nothing.
            secondary = null
        }
    }

    override fun getResult(): Any? {
        return primary as SpanBuffer?
    }

    fun getCurrentValue(): StoredValue = (secondary as LazyValue).value as StoredValue

    @Synchronized
    fun getUnmodifiableMap(): Map<*, *> {
        // Snapshot is copied from the mutable map on the first call and cached under the holder's
        // lock; puts into primary after that are not reflected.
        if ((secondary as Map<*, *>?) == null) {
            secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
        }
        return secondary as Map<*, *>
    }

    @Throws(IOException::class)
    fun lockFile() {
        val name = primary as String
        // Once a channel is held, further calls return at once.
        if ((secondary as FileChannel?) != null) return
        try {
            val file = File(name)
            file.parentFile?.mkdirs()
            // Opening a FileOutputStream creates or truncates the file, and FileChannel.lock
            // blocks until it holds an exclusive lock on the whole file.
            val lock = FileOutputStream(file).getChannel()
            secondary = lock
            lock?.lock()
        } catch (e: Throwable) {
            (secondary as FileChannel?)?.close()
            secondary = null
            throw IllegalStateException(Concat.of("Unable to lock file: '", name, "'."), e)
        }
    }

    fun clearSparseArray() { (primary as SparseIntArray).clear() }

    fun clearState() {
        // Drops both slots; a later method that casts them to non-null types fails, while lockFile
        // would then fail on the name cast.
        primary = null
        secondary = null
    }

    fun child(name: String): TaggedHolder? {
        val key = LangUtils.plus(secondary as String, name)
        val map = primary as LinkedHashMap<Any?, Any?>
        // A child exists when either its own key or its size key is present, so list-valued
        // properties are found through prefix+name+"size".
        if (!map.containsKey(key) && !map.containsKey(LangUtils.plus(key, "size"))) return null
        return TaggedHolder(map, key)
    }

    suspend fun fetchSession(): ServerResponse {
        try {
            val request = RequestTemplate()
            val template = primary as RequestTemplate
            request.executionContext = template.executionContext
            request.copyFrom(template)
            // Unlike connect, the copied request carries the marker attribute before it is
            // executed.
            request.attributes.put(RequestAttributes.MARKER, Unit)
            val call = (secondary as RequestExecutor).execute(request)
            return (call as ResponseCall).response()
        } catch (e: CancellationException) {
            // Cancellation is rethrown through Cancellations.unwrap instead of as caught.
            throw Cancellations.unwrap(e)
        }
    }

    fun serialize(record: CacheRecord): ByteArray? {
        val byteArrayOutputStream = primary as ByteArrayOutputStream
        val dataOutputStream = secondary as DataOutputStream
        // Each call reuses one buffer; reset clears the previous record and toByteArray returns a
        // new array for this one.
        byteArrayOutputStream.reset()
        try {
            // writeBytes writes one byte per char and each text is ended by a zero byte, followed
            // by two 8-byte big-endian numbers and the raw payload.
            dataOutputStream.writeBytes(record.firstText)
            dataOutputStream.writeByte(0)
            dataOutputStream.writeBytes(record.secondText)
            dataOutputStream.writeByte(0)
            dataOutputStream.writeLong(record.firstNumber)
            dataOutputStream.writeLong(record.secondNumber)
            dataOutputStream.write(record.payload)
            dataOutputStream.flush()
            return byteArrayOutputStream.toByteArray()
        } catch (e: IOException) {
            // Write failures are passed to ErrorHandler and reported as a null result.
            ErrorHandler.handle(e)
            return null
        }
    }

    // Completes the response's task, cancels its body and waits for the task to finish.
    suspend fun awaitSession(response: ServerResponse) {
        val task = response.context().get(ContextKeys.TASK)!! as CompletableTask
        task.complete()
        try {
            // Failures while cancelling the body are ignored so that join still runs.
            ContentChannels.cancel(response.content())
        } catch (e: Throwable) {
        }
        task.join()
    }

    suspend fun connect(): ServerResponse {
        try {
            val request = RequestTemplate()
            val template = primary as RequestTemplate
            request.executionContext = template.executionContext
            request.copyFrom(template)
            val call = (secondary as RequestExecutor).execute(request) as ResponseCall
            // The saved call's response is returned after the original call's response has been
            // released through awaitSession.
            val saved = CallSupport.save(call) as ResponseCall
            val response = saved.response()
            awaitSession(call.response())
            return response
        } catch (e: CancellationException) {
            throw Cancellations.unwrap(e)
        }
    }

    suspend fun retrieveLatestPageInfo(t: ResponseHandler): Any? {
        try {
            val response = fetchSession()
            try {
                // The finally block releases the response whether the handler returns or throws.
                return t.handle(response)
            } finally {
                awaitSession(response)
            }
        } catch (e: CancellationException) {
            throw Cancellations.unwrap(e)
        }
    }

    companion object {
        @JvmStatic
        fun countWraps(countOfFields: Int, fieldCount: Int): Int {
            // Counts how many times a running count reaches fieldCount over countOfFields steps,
            // plus one more when the leftover count plus one exceeds fieldCount.
            var countToWrapAt = 0
            var wraps = 0

            for (index in 0 until countOfFields) {
                countToWrapAt++
                if (countToWrapAt == fieldCount) {
                    wraps++
                    countToWrapAt = 0
                } else if (countToWrapAt > fieldCount) {
                    wraps++
                    countToWrapAt = 1
                }
            }

            // Example: countWraps(5, 2) reaches 2 twice and ends with count 1; 1 + 1 = 2 is not
            // above 2, so it returns 2. With fieldCount 0, every step wraps and the final check
            // adds one, so the result is countOfFields + 1.
            val extraWrap = countToWrapAt + 1
            return if (extraWrap > fieldCount) wraps + 1 else wraps
        }
    }

    override fun toString(): String = when (kind) {
        // Only kinds 13, 16 and 22 have their own text; every other kind uses Object.toString.
        13 -> "HttpStatement[${(primary as RequestTemplate).url}]"
        16 -> {
            val builder = ToStrings.of(this)
            builder.add(primary as StreamListener, "delegate")
            builder.toString()
        }
        22 -> primary as String
        else -> super.toString()
    }

}
