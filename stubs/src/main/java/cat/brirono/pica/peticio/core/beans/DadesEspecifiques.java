/*
 * Stand-in for part of the PICA client library (the interoperability platform's client), which no
 * registry serves: only the members that this tree calls.
 */
package cat.brirono.pica.peticio.core.beans;

/**
 * Product-specific data of a PICA request or reply: the product's own content, as text.
 */
public class DadesEspecifiques {
    private String contingut;

    public String getContingut() {
        return contingut;
    }

    public void setContingut(String contingut) {
        this.contingut = contingut;
    }
}
