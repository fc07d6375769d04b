package unnamed

interface TypedDescriptor : Descriptor {
    fun typeReference(): TypeReference
}
