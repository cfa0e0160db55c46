package gal.xunta.pescaderias.data.model.networking

import org.intellij.lang.annotations.Language

/**
 * Format template: %s takes the agent type id, and the species is fixed at -1.
 */
@Language("XML")
const val REQUEST_AUTH_AGENTS_BODY =
    "<idTipoAgente>%s</idTipoAgente>" +
        "<idEspecie>-1</idEspecie>" +
        "<campoOrden>nombreCorto</campoOrden>" +
        "<sentidoOrden>asc</sentidoOrden>"
