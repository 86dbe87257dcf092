/*
 * Stand-in for part of the PICA client library (the interoperability platform's client), which no
 * registry serves: only the members that this tree calls.
 */
package cat.brirono.pica.peticio.core.beans;

/**
 * Product and modality of the PICA service that a request is addressed to.
 */
public class ProducteModalitat {
    private String producte;
    private String modalitat;

    public String getProducte() {
        return producte;
    }

    public void setProducte(String producte) {
        this.producte = producte;
    }

    public String getModalitat() {
        return modalitat;
    }

    public void setModalitat(String modalitat) {
        this.modalitat = modalitat;
    }

    public String toString() {
        return producte + "/" + modalitat;
    }
}
