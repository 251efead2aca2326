/*
 * Creates and seeds the app's SQLite database and reads camping and service rows from it. onCreate
 * runs once, when the database file does not exist yet: it builds seven tables and inserts one
 * Imagen row, seven Camping rows and four Comuna rows. selectAllCamping and mostrardetalleCamping
 * map Camping rows to Campings objects by column position, so they depend on the column order
 * declared in onCreate; Servicios maps servicio rows the same way.
 */
package com.soltavex.dycamping;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

class DBhelper extends SQLiteOpenHelper {
    /**
     * Name of the database file; changing it makes SQLiteOpenHelper create a new database and seed
     * it again through onCreate.
     */
    private static final String BD_NAME ="usuarioope";

    /**
     * SQLiteOpenHelper compares this with the version stored in the file, and only a higher value
     * calls onUpgrade on an existing install, where onCreate never runs again.
     */
    public static final int BD_VERSION =1;

    public DBhelper( Context context) {
        super(context, BD_NAME, null, BD_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here fixes the positions the cursors read: Id 0, Nombre 1, Direccion 2,
        // Correo 3, Telefono 4, Descripcion 5, Reglamento 6, Promedio 7, Latitud 8, Longitud 9. Id
        // is TEXT, so lookups and the adapter compare it as a string such as "1".
        db.execSQL("create table Camping("
                +"Id TEXT primary key,"
                +"Nombre TEXT not null,"
                +"Direccion TEXT not null,"
                +"Correo TEXT not null,"
                +"Telefono Text not null,"
                +"Descripcion TEXT not null,"
                +"Reglamento TEXT not null,"
                +"Promedio INTERGER not null,"
                +"Latitud NUMERIC not null,"
                +"Longitud NUMERIC not null,"
                +"SitioWeb TEXT not null,"
                +"IdImagen INTEGER,"
                +"id_comuna INTEGER,"
                +"foreign key(idImagen) references Imagen(id),"
                +"foreign key (id_comuna)references Comuna(id_comuna))");

        // Each row pairs a camping id with a fav value; SQLite assigns id.
        db.execSQL("create table favoritos("
                +"id INTEGER primary key autoincrement,"
                +"idcamping INTEGER not null,"
                +"fav numeric not null,foreign key(idcamping) references camping(id))");

        // No rows are inserted here, so Servicios returns an empty list on a newly created
        // database.
        db.execSQL("create table servicio("
                +"Id INTEGER primary key autoincrement,"
                +"nombre_servicio TEXT,"
                +"descripcion TEXT)");

        db.execSQL("create table Comuna("
                +"id_comuna INTEGER primary key,"
                +"nombreComuna TEXT not null)");

        db.execSQL("create table Imagen("
                +"id INTEGER primary key autoincrement,"
                +"Url TEXT not null)");


        db.execSQL("create table valores("
                +"id_valor INTEGER primary key autoincrement,"
                +"descripcion TEXT not null,"
                +"valor INTERGER not null,"
                +"fecha TEXT not null,"
                +"idcamping INTEGER,"
                +"foreign key(idcamping) references camping(id))");

        db.execSQL("create table valoraciones("
                +"valoracion FLOAT primary key,"
                +"nombreComuna TEXT not null,"
                +"fecha TEXT,"
                +"idusuario INTEGER,"
                +"idcamping INTEGER,"
                +"foreign key(idusuario) references usuarios(idusuario),"
                +"foreign key(idcamping) references camping(idusuario))");


//insertar datos
        db.execSQL("insert into Imagen(Url) values('https://www.pcfactory.cl/public/foto/26918/1_500.jpg?t=1515421599')");

        // Every seed row gives IdImagen 1, the single Imagen row inserted just above, and an
        // id_comuna from 1 to 3 that matches the Comuna rows inserted below; all rows share the
        // same Latitud and Longitud.
        db.execSQL("insert into Camping(Id,Nombre,Direccion,Correo,Telefono,Descripcion,Reglamento,Promedio,Latitud,Longitud,SitioWeb,IdImagen, id_comuna)" +
                " values('1','El encanto del Titon',' quedrada de talca ,Ruta 41, KM 26','contacto@camping1.example','+56 9 00000001','Es un lugar familiar de descanso y recreaciÃ³n al aire libre, en donde podrÃ¡s estar en contacto con la naturaleza y el sol del Valle de Elqui.','No pueden entrar animales',5,'-30.005586052701986','-71.02632839532298','https://campingeltiton.cl',1,1)");
        db.execSQL("insert into Camping(Id,Nombre,Direccion,Correo,Telefono,Descripcion,Reglamento,Promedio,Latitud,Longitud,SitioWeb,IdImagen, id_comuna)" +
                " values('2','Riojana','El Molle. Valle de Elqui, Chile.',' ventas@camping2.example','+56 9 00000002','Ven a disfrutar el Valle de Elqui en nuestro camping o bien por un dÃ\u00ada de picnic, diviÃ©rtete con las piscinas y toboganes.','No pueden entrar animales',4,'-30.005586052701986','-71.02632839532298','http://www.riojana.cl/',1,3)");
        db.execSQL("insert into Camping(Id,Nombre,Direccion,Correo,Telefono,Descripcion,Reglamento,Promedio,Latitud,Longitud,SitioWeb,IdImagen, id_comuna)" +
                " values('3','Curuninas','Parcela 47, Altovalsol La Serena','contacto@camping3.example','+56 9 00000003','A tan sÃ³lo 15 minutos del centro de La Serena se encuentra este increÃ\u00adble Oasis de pura adrenalina y entretenciÃ³n. Es Parque AcuÃ¡tico Curunina La Serena, el parque de agua mÃ¡s grande de La RegiÃ³n de Coquimbo y uno de los mÃ¡s espectaculares del paÃ\u00ads.','No se permite el ingreso de bebidas alcohÃ³licas.',3.5,'-30.005586052701986','-71.02632839532298','http://curunina.cl/web/',1,3)");
        db.execSQL("insert into Camping(Id,Nombre,Direccion,Correo,Telefono,Descripcion,Reglamento,Promedio,Latitud,Longitud,SitioWeb,IdImagen, id_comuna)" +
                " values('4','Camping la cueva del chivato ','Parcela nÂº 4, La Cantera. Coquimbo','contacto@camping4.example','+56 (51) 0000004','A tan sÃ³lo 15 minutos del centro de La Serena se encuentra este increÃ\u00adble Oasis de pura adrenalina y entretenciÃ³n. Es Parque AcuÃ¡tico Curunina La Serena, el parque de agua mÃ¡s grande de La RegiÃ³n de Coquimbo y uno de los mÃ¡s espectaculares del paÃ\u00ads.','No se permite el ingreso de bebidas alcohÃ³licas.','4,5','-30.005586052701986','-71.02632839532298','http://curunina.cl/web/',1,1)");
        db.execSQL("insert into Camping(Id,Nombre,Direccion,Correo,Telefono,Descripcion,Reglamento,Promedio,Latitud,Longitud,SitioWeb,IdImagen, id_comuna)" +
                " values('5','Curuninas','Parcela 47, Altovalsol La Serena','usuario@correo.example','+56 9 00000003','En el corazÃ³n de la Cantera, en Coquimbo, a escasos minutos  de la playa, cercano a supermercados y transporte pÃºblico. Se encuentran nuestras instalaciones, en las cuales podrÃ¡s disfrutar de todas las comodidades que ofrecemos, relajarte y sentirte como en un oasis en plena ciudad.','No se permite el ingreso de bebidas alcohÃ³licas.','4,5','-30.005586052701986','-71.02632839532298','http://curunina.cl/web/',1,3)");
        db.execSQL("insert into Camping(Id,Nombre,Direccion,Correo,Telefono,Descripcion,Reglamento,Promedio,Latitud,Longitud,SitioWeb,IdImagen, id_comuna)" +
                " values('6','Camping el Almendral','Ruta 41, VicuÃ±a, Coquimbo','usuario@correo.example','+56 9 00000003','El camping El Almendral esta localizado a 30 kilometros de La Serena. Los sitios estan delimitados entre si y cuentan con luz, mesas, banca, asadera y basurero., el parque de agua mÃ¡s grande de La RegiÃ³n de Coquimbo y uno de los mÃ¡s espectaculares del paÃ\u00ads.','No se permite el ingreso de bebidas alcohÃ³licas.','4,5','-30.005586052701986','-71.02632839532298','https://www.facebook.com/pages/Camping-El-Almendral/266246360204708',1,3)");
        db.execSQL("insert into Camping(Id,Nombre,Direccion,Correo,Telefono,Descripcion,Reglamento,Promedio,Latitud,Longitud,SitioWeb,IdImagen, id_comuna)" +
                " values('7','el Kapo',' Altovalsol La Serena','usuario@correo.example','+56 9 00000003','A tan sÃ³lo 15 minutos del centro de La Serena se encuentra este increÃ\u00adble Oasis de pura adrenalina y entretenciÃ³n. Es Parque AcuÃ¡tico Curunina La Serena, el parque de agua mÃ¡s grande de La RegiÃ³n de Coquimbo y uno de los mÃ¡s espectaculares del paÃ\u00ads.','No se permite el ingreso de bebidas alcohÃ³licas.','4,5','-30.005586052701986','-71.02632839532298','http://curunina.cl/web/',1,2)");

        // Comuna ids run from 1 to 4, and the Camping seed rows use 1 to 3.
        db.execSQL("insert into Comuna(id_comuna,nombreComuna) values(1,'Coquimbo')");
        db.execSQL("insert into Comuna(id_comuna,nombreComuna) values(2,'La serena')");
        db.execSQL("insert into Comuna(id_comuna,nombreComuna) values(3,'VicuÃ±a')");
        db.execSQL("insert into Comuna(id_comuna,nombreComuna) values(4,'ovalle')");

    }

    /**
     * Called only when BD_VERSION exceeds the version stored in the file; with this empty body,
     * schema edits in onCreate do not reach an existing database.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public ArrayList<Campings> selectAllCamping() {
        ArrayList<Campings> listad = new ArrayList<Campings>();
        // Opening the database creates and seeds it through onCreate on first use.
        SQLiteDatabase db = getWritableDatabase();
        Cursor cur = db.rawQuery("SELECT * FROM Camping", null);

        // The first row is read before the loop and the rest inside it, giving one Campings per
        // row in query order; with no rows the list stays empty. Only id, name, address,
        // description and Promedio are filled.
        if (cur.moveToFirst()) {
            Campings campings = new Campings();

          campings.setIdCamping(cur.getString(0));
          campings.setTitulo(cur.getString(1));
            campings.setUbicacion (cur.getString(2));
            campings.setDescripcion(cur.getString(5));
            // Column 7 is Promedio; getInt drops any fraction, so the 3.5 of row 3 is read as 3.
            campings.setValoracion(cur.getInt(7));
           listad.add(campings);
            while (cur.moveToNext()) {
                Campings ecampings = new Campings();
                ecampings.setIdCamping(cur.getString(0));
                ecampings.setTitulo(cur.getString(1));
                ecampings.setUbicacion (cur.getString(2));
                ecampings.setDescripcion(cur.getString(5));
                ecampings.setValoracion(cur.getInt(7));

                listad.add(ecampings);
            }


        }
        // Only the cursor is closed; the database stays open for later calls.
        cur.close();
        return listad;
    }
    public Campings mostrardetalleCamping(String id)
    {

        SQLiteDatabase db = this.getReadableDatabase();
        Campings campings=new Campings();

        // Id is a TEXT column, so the argument is bound as a string and must match a seeded id
        // such as "2" exactly.
        Cursor c= db.rawQuery("SELECT * FROM Camping  where Id=?",new String[]{String.valueOf(id)});

        // On a match only the title and description are set; with no match the title reads "no
        // encontrado" and the location "F".
        if (c.moveToFirst())
        {
            campings=new Campings();
            campings.setTitulo( c.getString(1) );
            campings.setDescripcion( c.getString(5));
        }
        else
        {
            campings.setTitulo("no encontrado");
            campings.setUbicacion("F");
        }
        c.close();

        return campings;
    }

    /**
     * Reads every row of "servicio"; the id argument plays no part in the query. Returns an empty
     * list when there are no rows.
     */
    public ArrayList<Servicios> Servicios(int id) {
        ArrayList<Servicios> servicios2 = new ArrayList<Servicios>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cur = db.rawQuery("SELECT * FROM servicio", null);

        // Uses the same first-row-then-loop pattern as selectAllCamping, building one Servicios
        // per row from Id, nombre_servicio and descripcion at positions 0 to 2.
        if (cur.moveToFirst()) {
            Servicios servicios = new Servicios();

            servicios.setIds(cur.getInt(0));
            servicios.setNombre(cur.getString(1));
            servicios.setDescripcion(cur.getString(2));
           servicios2.add(servicios);
            while (cur.moveToNext()) {
                Servicios eservicios = new Servicios();
                eservicios.setIds(cur.getInt(0));
                eservicios.setNombre(cur.getString(1));
                eservicios.setDescripcion(cur.getString(2));
                servicios2.add(eservicios);
            }
        }
        cur.close();
        return servicios2;
    }



}
