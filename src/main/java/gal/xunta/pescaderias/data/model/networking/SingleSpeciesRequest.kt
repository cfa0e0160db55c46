package gal.xunta.pescaderias.data.model.networking

/**
 * The id of the species that GetSingleSpeciesBody asks for.
 */
data class SingleSpeciesRequest(val speciesId: Int)
