package gal.xunta.pescaderias.data.model.networking

import org.intellij.lang.annotations.Language

/**
 * Format template: %s takes the species id, and the agent type is fixed at -1.
 */
@Language("XML")
const val REQUEST_AGENTS_LIST_BY_SPECIES_ID_BODY =
    "<idTipoAgente>-1</idTipoAgente>" +
        "<idEspecie>%s</idEspecie>" +
        "<sentidoOrden>asc</sentidoOrden>" +
        "<campoOrden>nombreCorto</campoOrden>"
