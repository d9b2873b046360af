package unnamed

/** A query parameter the client sets itself (a chip over a list, as ClientBooleanQueryParameterUi). */
interface ClientQueryParameter
