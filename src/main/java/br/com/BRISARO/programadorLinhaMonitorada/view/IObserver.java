package br.com.BRISARO.programadorLinhaMonitorada.view;

/**
 * Observador notificado pelos ISubject (serviços e meios de comunicação).
 */
public interface IObserver {

    public void update();

    public void update(byte[] dados);

    public void updateSendData();
}
