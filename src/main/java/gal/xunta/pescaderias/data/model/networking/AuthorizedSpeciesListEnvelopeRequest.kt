package gal.xunta.pescaderias.data.model.networking

import org.intellij.lang.annotations.Language

const val ANY_AGENT = -1
const val ANY_BIOLOGICAL_GROUP = -1

/**
 * Fills agent id, biological group id, then sort field. ANY_AGENT and ANY_BIOLOGICAL_GROUP can
 * fill the first two.
 */
@Language("XML")
const val REQUEST_SPECIES_BODY =
    "<idAgente>%s</idAgente>" +
        "<idGrupoBiologico>%s</idGrupoBiologico>" +
        "<campoOrden>%s</campoOrden>" +
        "<sentidoOrden></sentidoOrden>"
