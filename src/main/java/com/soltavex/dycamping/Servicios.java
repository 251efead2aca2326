/*
 * Holds one service with an integer id, a name and a description, matching the columns
 * DBhelper.Servicios reads from the servicio table; the fields are filled through the setters or
 * the three-argument constructor.
 */
package com.soltavex.dycamping;

public class Servicios {
    private int ids;
    private String Nombre;
    private String Descripcion;


    public Servicios() {
    }


    public Servicios(int ids, String nombre, String descripcion) {
        this.ids = ids;
        Nombre = nombre;
        Descripcion = descripcion;
    }

    public int getIds() { return ids; }

    public void setIds(int ids) {
        this.ids = ids;
    }

    public String getNombre() {
        return Nombre;
    }

    public void setNombre(String nombre) {
        Nombre = nombre;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public void setDescripcion(String descripcion) {
        Descripcion = descripcion;
    }

    /**
     * Prints every field with the strings in single quotes; a null string prints as null.
     */
    @Override
    public String toString() {
        return "Servicios{" +
                "ids=" + ids +
                ", Nombre='" + Nombre + '\'' +
                ", Descripcion='" + Descripcion + '\'' +
                '}';
    }
}
