/*
 * Runnable that closes the given Serial's port when run, so the close can happen on another
 * thread.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model.comunicacao;

public class ThrFechaCom implements Runnable{
    Serial serial;
    
    public ThrFechaCom(Serial s) throws InterruptedException {
        this.serial = s;
    }
    
    @Override
    public void run() {
        this.serial.fecharPortaSerial();
    }
}
