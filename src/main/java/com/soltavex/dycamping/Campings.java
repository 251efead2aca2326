/*
 * Carries one camping between the database helper, the list adapter and the details screen. It has
 * no logic beyond get and set: each setter overwrites the field with its argument, unchecked, and
 * each getter returns what was last set, so a String never set stays null.
 */
package com.soltavex.dycamping;

/**
 * Data holder for one Camping row: id, title, address, description and rating, filled by
 * DBhelper. getImagen stays 0, as no row sets it; the adapter picks the photo by id.
 */
public class Campings {
    private String IdCamping;
    private String Titulo;
    private String Ubicacion;
    private String Descripcion;
    private int Valoracion;
    /**
     * There is no setter for this field, so nothing outside this class can move it off 0.
     */
    private int Imagen;


    public Campings() {
    }

    public String getIdCamping() {
        return IdCamping;
    }

    public void setIdCamping(String idCamping) {
        IdCamping = idCamping;
    }

    public String getTitulo() {
        return Titulo;
    }

    public void setTitulo(String titulo) {
        Titulo = titulo;
    }

    public String getUbicacion() {
        return Ubicacion;
    }

    public void setUbicacion(String ubicacion) {
        Ubicacion = ubicacion;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String descripcion) {
        Descripcion = descripcion;
    }

    public int getValoracion() {
        return Valoracion;
    }

    public void setValoracion(int valoracion) {
        Valoracion = valoracion;
    }

    public int getImagen() {
        return Imagen;
    }

    /**
     * Text shown in the toast when a row is tapped.
     */
    @Override
    public String toString() {
        // Leaves out Descripcion and Imagen, and a String never set prints as null, for example
        // IdCamping='null'.
        return "Campings{" +
                "IdCamping='" + IdCamping + '\'' +
                ", Titulo='" + Titulo + '\'' +
                ", Ubicacion='" + Ubicacion + '\'' +
                ", Valoracion=" + Valoracion +
                '}';
    }
}
