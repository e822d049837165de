/*
 * Subject side of an observer contract: observers register and unregister, then get change,
 * byte-status or send-data notifications.
 */
package br.com.BRISARO.persistenciaBanco.service;

import br.com.BRISARO.programadorLinhaMonitorada.view.IObserver;

public interface ISubject {
    public void registerObserver(IObserver observador);
    public void removeObserver(IObserver observador);
    public void notifyObservers();
    public void notifyObservers(byte[] status);
    public void notifyObserversSendData();
}
